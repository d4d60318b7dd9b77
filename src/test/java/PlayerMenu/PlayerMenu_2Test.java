/*
 * Checks the menu opened by the .char voiced command and its PlayerMenuChar bypasses. The stats
 * page is built from the player's current level, class, HP, MP and CP. The hide button toggles
 * invisibility, one way on each use.
 */
package PlayerMenu;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import org.junit.jupiter.api.Test;

class PlayerMenu_2Test
{
	@Test
	void menuShowsStatsAndHides() throws Exception
	{
		final L2PcInstance player = Client.start();
		final String menu = Client.send(".char");
		assertTrue(menu.contains("<table width=300>\n<tr><td width=300 align=\"center\"><button value=\"Hide\""), menu);
		assertTrue(menu.contains("bypass -h PlayerMenuChar stats"));
		
		// The level is set in the same send so the stats page is built with 33.
		final String stats = Client.send("level 33", "bypass PlayerMenuChar stats");
		assertTrue(stats.contains("<table width=300>\n<tr><td width=300 align=\"center\">Level: 33</td></tr>"), stats);
		assertTrue(stats.contains("Class: Fighter") && stats.contains("HP: 1000") && stats.contains("MP: ") && stats.contains("CP: "), stats);
		
		assertTrue(Client.send("bypass PlayerMenuChar hide").contains("You are now invisible."));
		assertTrue(player.isInvisible());
		assertTrue(Client.send("bypass PlayerMenuChar hide").contains("You are now visible."));
		assertFalse(player.isInvisible());
	}
}
