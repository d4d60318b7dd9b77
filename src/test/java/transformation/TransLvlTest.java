/*
 * Checks the translvl voiced command. Its registered handler must be the TransLvl singleton, and
 * it must refuse a level-19 player, transform a level-40 player and undo the transformation on the
 * next use.
 */
package transformation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import org.junit.jupiter.api.Test;

class TransLvlTest
{
	@Test
	void transformsByLevelTierAndBack() throws Exception
	{
		final L2PcInstance player = Client.start();
		assertSame(TransLvl.getInstance(), VoicedCommandHandler.getInstance().getHandler("translvl"));
		
		player.setLevel(19);
		assertTrue(Client.send(".translvl").contains("Your level is too low"));
		assertFalse(player.isTransformed());
		
		// Level 40 falls in the second tier, from 40 to 75, so the transformation id must be 2.
		player.setLevel(40);
		assertTrue(Client.send(".translvl").contains("You are transformed"));
		assertEquals(2, player.getTransformationId());
		
		assertTrue(Client.send(".translvl").contains("You are back in your own form"));
		assertFalse(player.isTransformed());
	}
}
