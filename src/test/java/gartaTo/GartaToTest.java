/*
 * Tests the GartaTo shop that augments the equipped weapon for a price in item 57. Before each
 * test the shop NPC is spawned and talked to, and the page must offer the bypass. The tests send
 * bypasses and count the player's item 57 to see what was charged or refunded.
 */
package gartaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GartaToTest
{
	private L2PcInstance _player;
	
	@BeforeEach
	void talkToTheShop() throws Exception
	{
		_player = Client.start();
		final L2Npc shop = Client.spawn("spawn 36640");
		assertTrue(Client.send("talk " + shop.getObjectId()).contains("bypass -h Quest GartaTo active_solarFlare"));
	}
	
	private long coins()
	{
		return _player.getInventory().getInventoryItemCount(57, -1);
	}
	
	@Test
	void augmentsTheEquippedWeaponForTheActivePrice()
	{
		Client.send("give 57 100", "give 2499 1", "equip 2499");
		final String received = Client.send("bypass Quest GartaTo active_solarFlare");
		
		assertTrue(received.contains("Your weapon acquired Solar Flare lvl 10"));
		assertTrue(received.contains("NpcHtmlMessage: <html>"));
		// 100 are given and the active augment costs 10, which leaves 90.
		assertEquals(90, coins());
		final int augmentation = _player.getActiveWeaponInstance().getAugmentation().getId();
		// Any of the ten ids from 1061158913 to 1061158922 is accepted.
		assertTrue((augmentation >= 1061158913) && (augmentation <= 1061158922), "augmentation " + augmentation);
		assertTrue(Client.send("status").contains("augmentation " + augmentation));
	}
	
	@Test
	void refundsWhenTheWeaponCantTakeItAndChargesNothingWithoutCoins() throws Exception
	{
		Client.send("give 57 25", "give 2499 1");
		// The weapon is not equipped, so the request is refused and all 25 remain.
		assertTrue(Client.send("bypass Quest GartaTo pasive_clarity").contains("Need your weapon equipped!"));
		assertEquals(25, coins());
		
		Client.send("equip 2499");
		Client.send("bypass Quest GartaTo pasive_clarity");
		// The passive augment charges 10 here, from 25 down to 15.
		assertEquals(15, coins());
		// The weapon already carries an augment, so this purchase is refused and 15 remain.
		assertTrue(Client.send("bypass Quest GartaTo active_hurricane").contains("Need your weapon without augment!"));
		assertEquals(15, coins());
		
		// Without enough coins nothing is charged and the weapon stays as it was.
		_player = Client.start();
		// A fresh player with 5 cannot pay the 10 the active augment cost above.
		Client.send("give 57 5", "give 2499 1", "equip 2499", "bypass Quest GartaTo active_solarFlare");
		assertEquals(5, coins());
		assertNull(_player.getActiveWeaponInstance().getAugmentation());
	}
}
