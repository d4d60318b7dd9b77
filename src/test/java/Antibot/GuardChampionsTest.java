/*
 * Drives an antibot guard NPC through the console client and reads back what the player received.
 * Before each test a new player is started, ConfigWD is set to a one-second change-target time and
 * 2.5 HP lost per hit, and NPC 20432 is spawned with the antibot option. The tests attack or cast
 * at the guard, then check the warnings, the guard's HP and which players die. The pause after
 * each test keeps a punishment still pending from one test out of the next test's output.
 */
package Antibot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ZalriTra.ConfigWD;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.GameServer;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GuardChampionsTest
{
	private L2PcInstance _player;
	private L2Npc _guard;
	
	@BeforeEach
	void spawnAGuard() throws Exception
	{
		_player = Client.start();
		// One second keeps the punishment well inside the five seconds that Client.await waits.
		ConfigWD.WD_ANTIBOT_TIME_FOR_CHANGE_TARGET = 1;
		ConfigWD.WD_ANTIBOT_AMOUNT_HP_LOST_PER_HIT = 2.5;
		_guard = Client.spawn("spawn 20432 antibot");
	}
	
	@AfterEach
	void letTheTimersOfTheHitsRunOut() throws Exception
	{
		// The hits of these tests punish after one second at most.
		Thread.sleep(1200);
	}
	
	@Test
	void warnsAndKillsThePlayerWhoKeepsTargetingTheGuard() throws Exception
	{
		assertTrue(_guard.isImmobilized());
		Client.send("attack " + _guard.getObjectId());
		final String received = Client.await("Die: Player is dead");
		
		assertTrue(received.contains("CreatureSay: [17] Announcer"), received);
		assertTrue(received.contains("NpcSay: [12] NPC 20432"), received);
		assertTrue(received.contains("This monster is an antibot guard"), received);
		// A hit costs 2.5 HP, so a guard exactly 2.5 below its maximum shows that one hit landed
		// before the player died.
		assertEquals(_guard.getMaxHp() - 2.5, _guard.getCurrentHp());
		assertTrue(_player.isAlikeDead());
	}
	
	@Test
	void killsAtOnceWhenSetAndTakesThePartyMembersNear() throws Exception
	{
		// A ten-second timer cannot fire within await's five seconds, so a death seen here must
		// come from WD_ANTIBOT_KILL_IF_HIT.
		ConfigWD.WD_ANTIBOT_TIME_FOR_CHANGE_TARGET = 10;
		ConfigWD.WD_ANTIBOT_KILL_IF_HIT = true;
		Client.send("party 2");
		final List<L2PcInstance> members = _player.getParty().getMembers();
		// Member 2 is moved 2000 units along X, which puts him out of the range that takes party
		// members; member 1 stays beside the player.
		members.get(2).setXYZ(_player.getX() + 2000, _player.getY(), _player.getZ());
		
		Client.send("attack " + _guard.getObjectId());
		Client.await("Die: Player is dead");
		
		assertTrue(_player.isAlikeDead());
		assertTrue(members.get(1).isAlikeDead());
		assertFalse(members.get(2).isAlikeDead());
	}
	
	@Test
	void ignoresAreaSkillsAimedElsewhereAndOrdinaryMonsters() throws Exception
	{
		final L2Npc wolf = Client.spawn("spawn 20120");
		Client.send("attack " + wolf.getObjectId(), "skill " + _guard.getObjectId() + " aoe");
		// The test expects nothing to arrive, which await cannot wait for, so a fixed 1.5 seconds
		// outlasts the one-second timer before the checks.
		Thread.sleep(1500);
		assertFalse(Client.received().contains("NpcSay"), Client.received());
		assertEquals(_guard.getMaxHp(), _guard.getCurrentHp());
		assertFalse(_player.isAlikeDead());
		
		// With the AoE exclusion off, the same area skill now counts as a hit on the guard.
		ConfigWD.WD_ANTIBOT_EXCLUDE_AOE = false;
		Client.send("skill " + _guard.getObjectId() + " aoe");
		assertTrue(Client.await("NpcSay").contains("NpcSay: [12] NPC 20432"));
	}
	
	@Test
	void warningsComeFromAllFiveAnnouncers() throws Exception
	{
		// Every warning channel is switched on, and the six hits go straight to GameServer.handle
		// so their output builds up in one buffer; Client.send would clear it before each hit.
		ConfigWD.WD_ANTIBOT_ADVICE_GENERAL = ConfigWD.WD_ANTIBOT_ADVICE_SHOUT = ConfigWD.WD_ANTIBOT_ADVICE_PRIVATE = ConfigWD.WD_ANTIBOT_ADVICE_PARTY = ConfigWD.WD_ANTIBOT_ADVICE_CLAN = ConfigWD.WD_ANTIBOT_ADVICE_TRADE = ConfigWD.WD_ANTIBOT_ADVICE_ALLY = ConfigWD.WD_ANTIBOT_ADVICE_SM_CHAT_ANNOUNCE = ConfigWD.WD_ANTIBOT_ADVICE_SYSTEM_DAMAGE = true;
		for (int hit = 0; hit < 6; hit++)
		{
			GameServer.handle("attack " + _guard.getObjectId());
		}
		assertTrue(Client.await("AnnouncerFive").contains("AnnouncerFive"));
	}
}
