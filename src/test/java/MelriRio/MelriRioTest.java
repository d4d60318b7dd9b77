/*
 * Tests the MelriRio bypass flow. Killing a monster at a class-change level sends an HTML page
 * offering the next classes. Bypasses then change the class, hand out gear in steps and teleport
 * the player. Each step's reply links to the next bypass, and the tests follow that chain while
 * checking the class, the inventory, the equipped items and the position.
 */
package MelriRio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.GameServer;
import com.l2jserver.gameserver.handler.BypassHandler;
import com.l2jserver.gameserver.handler.IBypassHandler;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.base.ClassId;
import com.l2jserver.gameserver.model.itemcontainer.PcInventory;

import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MelriRioTest
{
	private L2PcInstance _player;
	
	@BeforeEach
	void newPlayer() throws Exception
	{
		_player = Client.start();
	}
	
	/**
	 * Kills a fresh monster (or the NPC given) and gives back the page received.
	 */
	private String kill(int npcId) throws Exception
	{
		// Spawns through the console, then kills by object id. The method waits for the closing
		// html tag so the whole page is in the buffer before returning.
		Client.send("kill " + Client.spawn("spawn " + npcId).getObjectId());
		return Client.await("</html>");
	}
	
	@Test
	void killChangeClassGearAndTeleport() throws Exception
	{
		Client.send("level 20");
		final String classes = kill(20120);
		// At level 20 a fighter is offered first-tier classes 1, 4 and 7, but not 11.
		assertTrue(classes.contains("value=\"Warrior\" action=\"bypass -h MelriRio changeclass 1\""), classes);
		assertTrue(classes.contains("changeclass 4") && classes.contains("changeclass 7"), classes);
		assertFalse(classes.contains("changeclass 11"), classes);
		
		assertTrue(Client.send("bypass MelriRio changeclass 4").contains("bypass -h MelriRio heavy1"));
		assertEquals(ClassId.knight, _player.getClassId());
		
		final String gear = Client.send("bypass MelriRio heavy1");
		// The shortcut must carry the object id of the 1463 stack in the inventory, so that item
		// is looked up after the bypass has given it.
		assertTrue(gear.contains("ShortCutInit: [page 0 slot 11: ITEM " + _player.getInventory().getItemByItemId(1463).getObjectId() + "]"), gear);
		assertTrue(gear.contains("bypass -h MelriRio sword1"), gear);
		assertEquals(3000, _player.getInventory().getInventoryItemCount(1463, -1));
		assertEquals(352, _player.getInventory().getPaperdollItem(PcInventory.PAPERDOLL_CHEST).getId());
		
		assertTrue(Client.send("bypass MelriRio sword1").contains("bypass -h MelriRio teleport1"));
		assertEquals(2499, _player.getActiveWeaponInstance().getId());
		
		Client.send("bypass MelriRio teleport1");
		assertEquals(-41569, _player.getX());
		assertEquals(210082, _player.getY());
		assertEquals(-5085, _player.getZ());
	}
	
	@Test
	void offersOnlyTheNextTierAtItsLevel() throws Exception
	{
		// Class 11 is not in the fighter's offer, and level 19 is below the tier, so neither
		// bypass changes the class.
		Client.send("level 20", "bypass MelriRio changeclass 11");
		assertEquals(ClassId.fighter, _player.getClassId());
		Client.send("level 19", "bypass MelriRio changeclass 4");
		assertEquals(ClassId.fighter, _player.getClassId());
		
		Client.send("class 4", "level 39");
		Client.send("kill " + Client.spawn("spawn 20120").getObjectId());
		// await cannot wait for something that must not arrive, so a short pause comes before the
		// check that no page came at level 39.
		Thread.sleep(300);
		assertFalse(Client.received().contains("</html>"));
		
		// At 40 a knight, class 4, is offered 5 and 6. The "changeclass 1" check includes the
		// closing quote so that ids such as 10 or 125 do not match it.
		Client.send("level 40");
		final String classes = kill(25001);
		assertTrue(classes.contains("changeclass 5") && classes.contains("changeclass 6"), classes);
		assertFalse(classes.contains("changeclass 1\"") || classes.contains("changeclass 90"), classes);
	}
	
	@Test
	void kamaelGetsLightArmorOnly() throws Exception
	{
		Client.send("class 123", "level 20");
		assertTrue(kill(20120).contains("changeclass 125"));
		final String page = Client.send("bypass MelriRio changeclass 125");
		assertTrue(page.contains("bypass -h MelriRio light1"), page);
		assertFalse(page.contains("heavy1") || page.contains("mage1"), page);
	}
	
	@Test
	void twoPlayersTakingGearAtOnceGetOnlyTheirOwn() throws Exception
	{
		// A second player is built directly with the id just below the console character's, so the
		// same handler serves two players from two threads.
		final L2PcInstance other = new L2PcInstance(GameServer.CHAR_ID - 1, "Other", false);
		final IBypassHandler handler = BypassHandler.getInstance().getHandler("MelriRio");
		final CompletableFuture<?> robes = CompletableFuture.runAsync(() ->
		{
			for (int i = 0; i < 300; i++)
			{
				handler.useBypass("MelriRio mage1", _player, null);
			}
		});
		for (int i = 0; i < 300; i++)
		{
			handler.useBypass("MelriRio heavy1", other, null);
		}
		robes.get();
		// After 300 calls each, the mage player must hold exactly 300 of item 470 and none of 352,
		// and the other player the reverse; any gear given to the wrong player would break these
		// counts.
		assertEquals(300, _player.getInventory().getInventoryItemCount(470, -1));
		assertEquals(0, _player.getInventory().getInventoryItemCount(352, -1));
		assertEquals(300, other.getInventory().getInventoryItemCount(352, -1));
		assertEquals(0, other.getInventory().getInventoryItemCount(470, -1));
	}
}
