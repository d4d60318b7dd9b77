/*
 * Tests the dressme voiced commands, which set a player's alternative armor, weapon, shield and
 * class look and store each look as a row in visual_equip_variables. The tests check both the
 * player's fields and the stored rows, and restart the player to see the looks come back at login.
 * Config switches changed inside a test are put back by the next Client.start.
 */
package extras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.l2jserver.Config;
import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.GameServer;
import com.l2jserver.gameserver.handler.IVoicedCommandHandler;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VisualEquipTest
{
	/**
	 * Rows come back in type_ve order, not command order. Sending elegiaH, octoClaw, elegiaShield,
	 * kamael yields elegiaH, kamael, elegiaShield, octoClaw.
	 */
	private static final String LOOKS = "SELECT dressme_command FROM visual_equip_variables WHERE charId = ? ORDER BY type_ve";
	
	private L2PcInstance _player;
	
	@BeforeEach
	void newPlayerWithoutLooks() throws Exception
	{
		_player = Client.start();
		// Clears the console character's rows so no earlier run leaves looks to restore.
		Client.sql("DELETE FROM visual_equip_variables WHERE charId = ?");
	}
	
	@Test
	void looksAreKeptAndPutBackAtLogin() throws Exception
	{
		assertTrue(Client.send(".dressmeInfo").contains("Usage: .dressme elegiaH"));
		Client.send(".dressme elegiaH", ".dressme octoClaw", ".dressme elegiaShield", ".dressme kamael");
		assertEquals(List.of("elegiaH", "kamael", "elegiaShield", "octoClaw"), Client.sql(LOOKS));
		
		// The restarted player keeps the stored rows, and only the login that follows reads them
		// and sets the four fields.
		_player = Client.start();
		Client.send("login");
		assertEquals(0, _player.getAlternativeArmor());
		assertEquals(3, _player.getAlternativeWeapon());
		assertEquals(0, _player.getAlternativeShield());
		assertEquals(5, _player.getAlternativeClassId());
		
		Config.ALLOW_HTML_ON_VISUAL_EQUIP = true;
		assertTrue(Client.send(".dressme").contains("bypass -h voice .dressme elegiaH"));
	}
	
	@Test
	void eachKindIsTakenOffAndRestoreTakesAll() throws Exception
	{
		Client.send(".dressme elegiaH", ".dressme octoClaw", ".dressme elegiaShield", ".dressme kamael");
		Client.send(".dressme restoreWeapon", ".dressme restoreShield", ".dressme restoreRace");
		// -1 marks a kind with no look, and each kind's restore deletes only that kind's row, so
		// elegiaH remains.
		assertEquals(-1, _player.getAlternativeWeapon());
		assertEquals(-1, _player.getAlternativeShield());
		assertEquals(-1, _player.getAlternativeClassId());
		assertEquals(List.of("elegiaH"), Client.sql(LOOKS));
		Client.send(".dressme restoreArmor");
		assertEquals(-1, _player.getAlternativeArmor());
		assertEquals(List.of(), Client.sql(LOOKS));
		
		// The plain restore takes every kind off and deletes all rows at once.
		Client.send(".dressme vorpalH", ".dressme octoClaw", ".dressme restore");
		assertEquals(-1, _player.getAlternativeArmor());
		assertEquals(-1, _player.getAlternativeWeapon());
		assertEquals(List.of(), Client.sql(LOOKS));
	}
	
	@Test
	void paymentRules() throws Exception
	{
		Config.VISUAL_EQUIP_PREMIUM_ONLY = true;
		// With premium-only on, a player without premium is refused and his armor stays -1.
		assertTrue(Client.send(".dressme elegiaH").contains("You need premium status for this feature."));
		assertEquals(-1, _player.getAlternativeArmor());
		Config.VISUAL_EQUIP_PREMIUM_ONLY = false;
		
		Config.VISUAL_EQUIP_COST_ENABLE = true;
		assertTrue(Client.send(".dressme elegiaH").contains("You havent enough items for this function, you need 1000 Adena."));
		assertEquals(-1, _player.getAlternativeArmor());
		// 1500 is given and the 1000 price named in the refusal is charged, which leaves 500.
		assertTrue(Client.send("give 57 1500", ".dressme elegiaH").contains("Payment for VisualEquip done!"));
		assertEquals(0, _player.getAlternativeArmor());
		assertEquals(500, _player.getInventory().getInventoryItemCount(57, -1));
		
		// With hero-free on, a hero's change costs nothing, so the count stays at 500.
		Config.VISUAL_EQUIP_HERO_FREE = true;
		_player.setHero(true);
		Client.send(".dressme vorpalH");
		assertEquals(3, _player.getAlternativeArmor());
		assertEquals(500, _player.getInventory().getInventoryItemCount(57, -1));
		
		Config.VISUAL_EQUIP_INFINITE_ENABLE = true;
		Config.VISUAL_EQUIP_INFINITE_ARMOR_ENABLE = true;
		Client.send(".dressme moiraiH");
		assertEquals(3, _player.getAlternativeArmor());
		// With infinite armor on, moiraiH is refused until item 23031 is held; the armor then
		// moves from 3 to 12.
		Client.send("give 23031 1", ".dressme moiraiH");
		assertEquals(12, _player.getAlternativeArmor());
	}
	
	@Test
	void aTryLastsSixSecondsOncePerTenSeconds() throws Exception
	{
		Config.ALLOW_HTML_ON_VISUAL_EQUIP = true;
		// The try shows vorpalH over the stored elegiaH without writing a row.
		Client.send(".dressme elegiaH", ".dressmeTry vorpalH");
		assertEquals(3, _player.getAlternativeArmor());
		// A second try within ten seconds is refused and changes nothing.
		assertTrue(Client.send(".dressmeTry vorpalL").contains("You need wait 10 sec for use again"));
		assertEquals(3, _player.getAlternativeArmor());
		assertEquals(List.of("elegiaH"), Client.sql(LOOKS));
		
		// After 6.5 seconds the six-second try is over and the stored elegiaH look, 0, is back.
		Thread.sleep(6500);
		assertEquals(0, _player.getAlternativeArmor());
	}
	
	@Test
	void twoPlayersDressingAtOnceKeepTheirOwnLooks() throws Exception
	{
		final String looksByType = "SELECT CONCAT(type_ve, ' ', dressme_command) FROM visual_equip_variables WHERE charId = ?";
		// The placeholder is bound to the console character's id, so "? - 1" deletes the other
		// player's rows.
		Client.sql("DELETE FROM visual_equip_variables WHERE charId = ? - 1");
		final L2PcInstance other = new L2PcInstance(GameServer.CHAR_ID - 1, "Other", false);
		final IVoicedCommandHandler handler = VoicedCommandHandler.getInstance().getHandler("dressme");
		final CompletableFuture<?> weapons = CompletableFuture.runAsync(() ->
		{
			for (int i = 0; i < 100; i++)
			{
				handler.useVoicedCommand("dressme", other, "octoClaw");
			}
		});
		for (int i = 0; i < 100; i++)
		{
			handler.useVoicedCommand("dressme", _player, "elegiaH");
		}
		weapons.get();
		// Each player keeps only his own kind: the console player has no weapon look and the other
		// has no armor look.
		assertEquals(-1, _player.getAlternativeWeapon());
		assertEquals(-1, other.getAlternativeArmor());
		assertEquals(List.of("armor elegiaH"), Client.sql(looksByType));
		// Appending " - 1" makes the query match charId = ? - 1, which is the other player's id.
		assertEquals(List.of("weapon octoClaw"), Client.sql(looksByType + " - 1"));
	}
}
