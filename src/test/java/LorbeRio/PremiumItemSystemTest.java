/*
 * Checks that premium status is set at login only from a premium item while both
 * ConfigWD.WD_PREMIUM_WITH_ITEM and Config.PREMIUM_SYSTEM_ENABLED are on.
 */
package LorbeRio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ZalriTra.ConfigWD;

import com.l2jserver.Config;
import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PremiumItemSystemTest
{
	private L2PcInstance _player;
	
	@BeforeEach
	void bothSwitchesOn() throws Exception
	{
		_player = Client.start();
		// This is set after Client.start because start reloads ConfigWD, which would otherwise
		// undo it.
		ConfigWD.WD_PREMIUM_WITH_ITEM = true;
	}
	
	@Test
	void aPremiumItemMakesThePlayerPremiumAtLogin()
	{
		assertTrue(Client.send("give 23020 1", "login").contains("--- Premium System Activated ---"));
		assertTrue(_player.hasPremiumStatus());
	}
	
	@Test
	void noPremiumWithoutTheItemOrWithEitherSwitchOff() throws Exception
	{
		Client.send("give 57 1", "login");
		assertFalse(_player.hasPremiumStatus());
		
		Client.send("give 23018 1");
		// Each of the next two logins turns exactly one switch off, so each false result rests on
		// that switch alone.
		ConfigWD.WD_PREMIUM_WITH_ITEM = false;
		Client.send("login");
		assertFalse(_player.hasPremiumStatus());
		
		ConfigWD.WD_PREMIUM_WITH_ITEM = true;
		Config.PREMIUM_SYSTEM_ENABLED = false;
		Client.send("login");
		assertFalse(_player.hasPremiumStatus());
	}
}
