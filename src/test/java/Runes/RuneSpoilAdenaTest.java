/*
 * Checks that the rune flags are recomputed at each login from what is in the bag. Holding 23016
 * or 23017 sets that id's status, and after both items are destroyed the next login clears both.
 */
package Runes;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import org.junit.jupiter.api.Test;

class RuneSpoilAdenaTest
{
	@Test
	void runeFlagsFollowTheBagAtLogin() throws Exception
	{
		final L2PcInstance player = Client.start();
		final String received = Client.send("give 23016 1", "login");
		assertTrue(received.contains("--- Adena Rune Activated ---"));
		// Only the rune that is held is announced, since 23017 is not yet in the bag.
		assertFalse(received.contains("--- Spoil Rune Activated ---"));
		assertTrue(player.getRuneStatus(23016));
		assertFalse(player.getRuneStatus(23017));
		
		Client.send("give 23017 1", "login");
		assertTrue(player.getRuneStatus(23016) && player.getRuneStatus(23017));
		
		player.getInventory().destroyItemByItemId("test", 23016, 1, player, null);
		player.getInventory().destroyItemByItemId("test", 23017, 1, player, null);
		Client.send("login");
		assertFalse(player.getRuneStatus(23016) || player.getRuneStatus(23017));
	}
}
