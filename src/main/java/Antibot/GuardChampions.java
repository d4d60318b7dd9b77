/*
 * Makes chosen monsters act as anti-bot traps that punish players who attack them, driven by
 * ConfigWD flags. The constructor subscribes the quest to attack and spawn events of every monster
 * template, and onSpawn arms each anti-bot NPC with a self-destruct timer. The two global
 * listeners catch player hits and skill use on such an NPC and schedule named quest timers. Those
 * timers come back through onAdvEvent, which warns the player, drains the NPC's HP or kills the
 * player (and, optionally, nearby party members). isAOE and getAllAOEskill build skill sets from a
 * player's skills or from class skill trees; _AOElist is the only state shared between calls.
 */
package Antibot;

import ZalriTra.ConfigWD;

import com.l2jserver.gameserver.cache.HtmCache;
import com.l2jserver.gameserver.data.xml.impl.NpcData;
import com.l2jserver.gameserver.data.xml.impl.SkillTreesData;
import com.l2jserver.gameserver.datatables.SkillData;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;
import com.l2jserver.gameserver.model.L2SkillLearn;
import com.l2jserver.gameserver.model.actor.L2Character;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.actor.templates.L2NpcTemplate;
import com.l2jserver.gameserver.model.base.ClassId;
import com.l2jserver.gameserver.model.events.EventType;
import com.l2jserver.gameserver.model.events.ListenerRegisterType;
import com.l2jserver.gameserver.model.events.annotations.RegisterEvent;
import com.l2jserver.gameserver.model.events.annotations.RegisterType;
import com.l2jserver.gameserver.model.events.impl.character.OnCreatureAttacked;
import com.l2jserver.gameserver.model.events.impl.character.npc.OnNpcSkillSee;
import com.l2jserver.gameserver.model.quest.Quest;
import com.l2jserver.gameserver.model.skills.Skill;
import com.l2jserver.gameserver.network.serverpackets.CreatureSay;
import com.l2jserver.gameserver.network.serverpackets.NpcHtmlMessage;
import com.l2jserver.gameserver.network.serverpackets.NpcSay;
import com.l2jserver.util.Rnd;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import transformation.TransLvl;

public class GuardChampions extends Quest
{
	/**
	 * Holds every AOE skill found by getAllAOEskill across the listed class skill trees; it only
	 * grows and is never cleared.
	 */
	private final Set<Skill> _AOElist = new TreeSet<>();
	
	/**
	 * Warning lines the trap NPC speaks; every pick uses Rnd.get(0, 3), one index per entry of
	 * these four.
	 */
	private static final String[] RANDOM_TEXT = new String[]
	{
		"STOP hit me or I'll kill you",
		"STOP! I'm antibot",
		"Dont hit me!",
		"Are u using a bot?"
	};
	
	/**
	 * Sender names for the warnings, read from ConfigWD when the class loads; picks use Rnd.get(0,
	 * 4) to cover the five entries.
	 */
	private static final String[] RANDOM_TEXT_PLAYER = new String[]
	{
		ConfigWD.WD_ANTIBOT_ANNOUNCER_ONE, ConfigWD.WD_ANTIBOT_ANNOUNCER_TWO, ConfigWD.WD_ANTIBOT_ANNOUNCER_THREE, ConfigWD.WD_ANTIBOT_ANNOUNCER_FOUR, ConfigWD.WD_ANTIBOT_ANNOUNCER_FIVE
	};
	
	/**
	 * Quest id -1 with the given name and description; the loop below ties this quest to monster
	 * attack and spawn events, so onSpawn runs for every monster spawn.
	 */
	public GuardChampions()
	{
		super(-1, GuardChampions.class.getSimpleName(), "xxxxx/protection");
		int npcId;
		
		// Every template whose class type is "L2Monster" is subscribed, so the anti-bot check
		// inside onSpawn decides which spawns become traps.
		for (L2NpcTemplate template : NpcData.getInstance().getAllNpcOfClassType("L2Monster"))
		{
			npcId = template.getId();
			
			addAttackId(npcId);
			addSpawnId(npcId);
		}
		// Registers the TransLvl voiced command handler as a side effect of creating this quest.
		VoicedCommandHandler.getInstance().registerHandler(TransLvl.getInstance());
	}
	
	/**
	 * With the feature off, nothing is armed and the default spawn handling is skipped; otherwise
	 * only anti-bot NPCs are touched and the rest fall through to super.onSpawn.
	 */
	@Override
	public String onSpawn(L2Npc npc)
	{
		if (!ConfigWD.WD_ANTIBOT_ENABLE)
			return null;
		
		if (npc.isAntiBot())
		{
			// The NPC is pinned in place and gets a "DELETE" timer that later removes it, so a
			// trap only lives for a random span around the configured time.
			addAttackId(npc.getId());
			npc.setIsImmobilized(true);
			// Lifetime in ms is a random value between half and double WD_ANTIBOT_TIME seconds;
			// with 60 that is 30 to 120 s, i.e. 30000 to 120000 ms, and with 1 the lower bound is
			// 0 because 1 / 2 is integer division.
			startQuestTimer("DELETE", Rnd.get(ConfigWD.WD_ANTIBOT_TIME / 2, ConfigWD.WD_ANTIBOT_TIME * 2) * 1000, npc, null);
		}
		
		return super.onSpawn(npc);
	}
	
	/**
	 * Dispatches the named timers scheduled by onSpawn and the two listeners; npc and player are
	 * the ones passed to startQuestTimer, and every known or unknown event ends in
	 * super.onAdvEvent.
	 */
	@Override
	public String onAdvEvent(String event, L2Npc npc, L2PcInstance player)
	{
		if (event == null)
			return null;
		
		switch (event)
		{
			// Reached from the onSpawn timer; the invulnerable and immobilized flags are cleared
			// first so doDie with no killer can finish the NPC that onSpawn pinned.
			case "DELETE":
				if (npc.isInvul())
					npc.setIsInvul(false);
				if (npc.isImmobilized())
					npc.setIsImmobilized(false);
				npc.doDie(null);
				break;
			
			// Scheduled 500 ms after a counted hit; lowers the NPC's HP by a fixed configured
			// amount, e.g. 1000 HP with an amount of 50 leaves 950.
			case "HPDOWN":
				if (npc == null)
					return super.onAdvEvent(event, npc, player);
				npc.setCurrentHp(npc.getCurrentHp() - ConfigWD.WD_ANTIBOT_AMOUNT_HP_LOST_PER_HIT);
				break;
			
			// Delayed check scheduled when instant kill is off: if the player is still alive and
			// still targets the same NPC after WD_ANTIBOT_TIME_FOR_CHANGE_TARGET seconds, the
			// player dies with no killer; switching target in time avoids it.
			case "TARGET":
				if ((player.getTarget() != null) && player.getTarget().equals(npc) && !player.isAlikeDead())
				{
					if (ConfigWD.WD_ANTIBOT_PARTY_EFFECT)
						killMembersNear(player);
					player.doDie(null);
				}
				break;
			
			// Instant punishment scheduled 100 ms after a counted hit when WD_ANTIBOT_KILL_IF_HIT
			// is set; unlike TARGET the NPC is passed as the killer and no target check is made.
			case "KILL_ALWAYS":
				if (player == null)
					return super.onAdvEvent(event, npc, player);
				// Party members near the player are killed before the player, so the distance
				// check below uses the player's position while they are still alive.
				if (ConfigWD.WD_ANTIBOT_PARTY_EFFECT)
					killMembersNear(player);
				player.doDie(npc);
				break;
			
			// Each enabled ConfigWD flag sends its own warning, so several flags produce several
			// messages from one hit; every message draws its own random sender and text.
			case "ADVICE":
				if (ConfigWD.WD_ANTIBOT_ADVICE_GENERAL)
					player.sendPacket(new CreatureSay(1, 0, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_SHOUT)
					player.sendPacket(new CreatureSay(1, 1, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_PRIVATE)
					player.sendPacket(new CreatureSay(1, 2, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_PARTY)
					player.sendPacket(new CreatureSay(1, 3, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_CLAN)
					player.sendPacket(new CreatureSay(1, 4, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_SYSTEM_DAMAGE)
					player.sendMessage(RANDOM_TEXT_PLAYER[Rnd.get(0, 4)] + ": " + RANDOM_TEXT[Rnd.get(0, 3)]);
				// These two go only to the attacking player, naming the NPC by object id and
				// template id, with a text picked from RANDOM_TEXT.
				if (ConfigWD.WD_ANTIBOT_ADVICE_PETITION_WHITE)
					player.sendPacket(new NpcSay(npc.getObjectId(), 6, npc.getId(), RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_PETITION_BLUE)
					player.sendPacket(new NpcSay(npc.getObjectId(), 7, npc.getId(), RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_TRADE)
					player.sendPacket(new CreatureSay(1, 8, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_ALLY)
					player.sendPacket(new CreatureSay(1, 15, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_SM_CHAT_ANNOUNCE)
					player.sendPacket(new CreatureSay(1, 10, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				// Unlike the other warnings this one is broadcast by the NPC, so players around it
				// see it too, not only the attacker.
				if (ConfigWD.WD_ANTIBOT_ADVICE_NPC_TALK)
					npc.broadcastPacket(new NpcSay(npc.getObjectId(), 12, npc.getId(), RANDOM_TEXT[Rnd.get(0, 3)]));
				// Battlefield and critical announce warnings use the fixed sender "Announce"
				// instead of a configured name.
				if (ConfigWD.WD_ANTIBOT_ADVICE_BATTLEFIELD)
					player.sendPacket(new CreatureSay(1, 20, "Announce", RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_CRITICAL_ANNOUNCE)
					player.sendPacket(new CreatureSay(1, 18, "Announce", RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_HERO)
					player.sendPacket(new CreatureSay(1, 17, RANDOM_TEXT_PLAYER[Rnd.get(0, 4)], RANDOM_TEXT[Rnd.get(0, 3)]));
				if (ConfigWD.WD_ANTIBOT_ADVICE_HTML)
				{
					// Shows the player the HTML page data/html/mods/AntiBot.htm from HtmCache,
					// loaded in the "en" language.
					player.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/mods/AntiBot.htm")));
				}
				break;
		}
		return super.onAdvEvent(event, npc, player);
	}
	
	/**
	 * Kills every party member closer to the player than WD_ANTIBOT_PARTY_MEMBER_DISTANCE; a
	 * player without a party is left to the caller, which kills them separately.
	 */
	private void killMembersNear(L2PcInstance player)
	{
		if (player.isInParty())
		{
			for (L2PcInstance member : player.getParty().getMembers())
			{
				// Distance is measured from each member to the player's current coordinates, so
				// the check depends on where the player stands when the timer fires, not where the
				// hit happened.
				if (member.calculateDistance(player.getX(), player.getY(), player.getZ(), false, false) < ConfigWD.WD_ANTIBOT_PARTY_MEMBER_DISTANCE)
					member.doDie(null);
			}
		}
	}
	
	/**
	 * Registered globally through the annotations, so it sees attacks on every creature and has to
	 * filter for a player hitting an anti-bot NPC itself.
	 */
	@RegisterEvent(EventType.ON_CREATURE_ATTACKED)
	@RegisterType(ListenerRegisterType.GLOBAL)
	public void onCreatureAttacked(OnCreatureAttacked event)
	{
		L2Character attackerChar = event.getAttacker();
		L2Character npcChar = event.getTarget();
		
		if (attackerChar.isPlayer() && (npcChar instanceof L2Npc))
		{
			final L2Npc npc = (L2Npc) npcChar;
			final L2PcInstance attacker = (L2PcInstance) attackerChar;
			if (npc.isAntiBot())
			{
				
				// With WD_ANTIBOT_EXCLUDE_AOE on, a hit whose last cast skill is AOE is ignored
				// when the player has no target or targets some other creature, treating it as
				// splash damage; a direct target on this NPC is still counted.
				if ((attacker.getLastSkillCast() != null) && (attacker.getTarget() == null) && (attacker.getLastSkillCast().isAOE() && ConfigWD.WD_ANTIBOT_EXCLUDE_AOE))
					return;
				if ((attacker.getLastSkillCast() != null) && (attacker.getTarget() != null) && (!attacker.getTarget().equals(npc)) && (attacker.getLastSkillCast().isAOE() && ConfigWD.WD_ANTIBOT_EXCLUDE_AOE))
					return;
				
				// Dead or zero-HP attackers are skipped so no timers are queued for them.
				if (attacker.isAlikeDead() || (attacker.getCurrentHp() == 0))
					return;
				
				// Warning fires after 100 ms; HP drain and punishment are queued right after, and
				// the punishment is either instant (KILL_ALWAYS, 100 ms) or deferred (TARGET,
				// configured seconds × 1000, e.g. 5 gives 5000 ms).
				startQuestTimer("ADVICE", 100, npc, attacker);
				
				if (ConfigWD.WD_ANTIBOT_HP_DOWN)
					startQuestTimer("HPDOWN", 500, npc, attacker);
				if (ConfigWD.WD_ANTIBOT_KILL_IF_HIT)
					startQuestTimer("KILL_ALWAYS", 100, npc, attacker);
				else
					startQuestTimer("TARGET", ConfigWD.WD_ANTIBOT_TIME_FOR_CHANGE_TARGET * 1000, npc, attacker);
			}
		}
	}
	
	/**
	 * Same reaction as onCreatureAttacked, but for skills an NPC sees being cast on it, so buffs
	 * or debuffs aimed at the trap count as well as damage.
	 */
	@RegisterEvent(EventType.ON_NPC_SKILL_SEE)
	@RegisterType(ListenerRegisterType.GLOBAL)
	public void onNpcSkillSee(OnNpcSkillSee event)
	{
		L2Character attackerChar = event.getCaster();
		L2Character npcChar = event.getTarget();
		
		if (attackerChar.isPlayer() && (npcChar instanceof L2Npc))
		{
			final L2Npc npc = (L2Npc) npcChar;
			final L2PcInstance attacker = (L2PcInstance) attackerChar;
			// The stricter gate here requires the player to be alive and to target this very NPC,
			// so casts that only reach it as splash never pass.
			if ((npc != null) && (attacker != null) && (attacker.getTarget() != null) && !attacker.isAlikeDead() && npc.isAntiBot() && attacker.getTarget().equals(npc))
			{
				
				if ((attacker.getLastSkillCast() != null) && (attacker.getTarget() == null) && (attacker.getLastSkillCast().isAOE() && ConfigWD.WD_ANTIBOT_EXCLUDE_AOE))
					return;
				if ((attacker.getLastSkillCast() != null) && (attacker.getTarget() != null) && (!attacker.getTarget().equals(npc)) && (attacker.getLastSkillCast().isAOE() && ConfigWD.WD_ANTIBOT_EXCLUDE_AOE))
					return;
				
				if (attacker.isAlikeDead() || (attacker.getCurrentHp() == 0))
					return;
				
				// Schedules the same timer sequence as onCreatureAttacked, so a skill and a hit
				// are punished alike.
				startQuestTimer("ADVICE", 100, npc, attacker);
				
				if (ConfigWD.WD_ANTIBOT_HP_DOWN)
					startQuestTimer("HPDOWN", 500, npc, attacker);
				if (ConfigWD.WD_ANTIBOT_KILL_IF_HIT)
					startQuestTimer("KILL_ALWAYS", 100, npc, attacker);
				else
					startQuestTimer("TARGET", ConfigWD.WD_ANTIBOT_TIME_FOR_CHANGE_TARGET * 1000, npc, attacker);
			}
		}
	}
	
	/**
	 * Returns true as soon as the NPC carries an effect from any AOE skill the attacker knows,
	 * false if none match or the attacker has no AOE skills.
	 */
	private boolean isAOE(L2Npc npc, L2PcInstance attacker)
	{
		// The attacker's AOE skills are gathered first and only then checked against the NPC's
		// active effects by skill id.
		Set<Skill> skillsAOE = new TreeSet<>();
		for (Skill sk : attacker.getAllSkills())
			if (sk.isAOE())
				skillsAOE.add(sk);
		
		for (Skill skAOE : skillsAOE)
		{
			if (npc.isAffectedBySkill(skAOE.getId()))
				return true;
		}
		return false;
	}
	
	/**
	 * Walks the complete skill tree of each listed class, looks up every learnable skill at its
	 * listed level and adds those flagged AOE to _AOElist; calling it again only re-adds to the
	 * same set.
	 */
	private void getAllAOEskill()
	{
		Skill sk2;
		// Each map comes from SkillTreesData keyed by an integer, with L2SkillLearn entries that
		// give the skill id and level to resolve.
		Map<Integer, L2SkillLearn> dreadnought = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.dreadnought);
		Map<Integer, L2SkillLearn> duelist = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.duelist);
		Map<Integer, L2SkillLearn> phoenixKnight = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.phoenixKnight);
		Map<Integer, L2SkillLearn> hellKnight = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.hellKnight);
		Map<Integer, L2SkillLearn> adventurer = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.adventurer);
		Map<Integer, L2SkillLearn> sagittarius = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.sagittarius);
		Map<Integer, L2SkillLearn> archmage = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.archmage);
		Map<Integer, L2SkillLearn> soultaker = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.soultaker);
		Map<Integer, L2SkillLearn> arcanaLord = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.arcanaLord);
		Map<Integer, L2SkillLearn> cardinal = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.cardinal);
		Map<Integer, L2SkillLearn> hierophant = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.hierophant);
		
		for (L2SkillLearn sk : dreadnought.values())
		{
			// Resolves the learnable entry to its Skill at that exact level, so the AOE flag
			// checked next belongs to that level.
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : duelist.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : phoenixKnight.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : hellKnight.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : adventurer.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : sagittarius.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : arcanaLord.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : archmage.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : soultaker.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : cardinal.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : hierophant.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		// Same pattern for a second group of classes: fetch each complete class tree, then scan it
		// for AOE skills.
		final Map<Integer, L2SkillLearn> evaTemplar = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.evaTemplar);
		final Map<Integer, L2SkillLearn> swordMuse = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.swordMuse);
		final Map<Integer, L2SkillLearn> windRider = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.windRider);
		final Map<Integer, L2SkillLearn> moonlightSentinel = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.moonlightSentinel);
		final Map<Integer, L2SkillLearn> mysticMuse = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.mysticMuse);
		final Map<Integer, L2SkillLearn> elementalMaster = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.elementalMaster);
		final Map<Integer, L2SkillLearn> evaSaint = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.evaSaint);
		
		for (L2SkillLearn sk : evaSaint.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : evaTemplar.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : swordMuse.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : windRider.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : moonlightSentinel.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : mysticMuse.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : elementalMaster.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		// ********* Dark Elf ****//
		
		final Map<Integer, L2SkillLearn> stormScreamer = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.stormScreamer);
		// Dark Elf classes, handled like the groups above.
		final Map<Integer, L2SkillLearn> spectralMaster = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.spectralMaster);
		final Map<Integer, L2SkillLearn> shillienSaint = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.shillienSaint);
		final Map<Integer, L2SkillLearn> shillienTemplar = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.shillienTemplar);
		final Map<Integer, L2SkillLearn> spectralDancer = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.spectralDancer);
		final Map<Integer, L2SkillLearn> ghostHunter = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.ghostHunter);
		final Map<Integer, L2SkillLearn> ghostSentinel = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.ghostSentinel);
		
		for (L2SkillLearn sk : stormScreamer.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : spectralDancer.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : spectralMaster.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : shillienSaint.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : shillienTemplar.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : ghostHunter.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : ghostSentinel.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		// *****Orc **///
		
		final Map<Integer, L2SkillLearn> titan = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.titan);
		// Orc classes, scanned the same way.
		final Map<Integer, L2SkillLearn> grandKhavatari = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.grandKhavatari);
		final Map<Integer, L2SkillLearn> dominator = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.dominator);
		final Map<Integer, L2SkillLearn> doomcryer = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.doomcryer);
		
		for (L2SkillLearn sk : titan.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : grandKhavatari.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		for (L2SkillLearn sk : dominator.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : doomcryer.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
		// **** Dwarf and Kamael ****///
		
		final Map<Integer, L2SkillLearn> fortuneSeeker = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.fortuneSeeker);
		// Dwarf and Kamael classes close the scan; both Soulhound variants are fetched separately
		// because each has its own ClassId.
		final Map<Integer, L2SkillLearn> maestro = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.maestro);
		final Map<Integer, L2SkillLearn> doombringer = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.doombringer);
		final Map<Integer, L2SkillLearn> soulHoundMale = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.maleSoulhound);
		final Map<Integer, L2SkillLearn> soulHoundFemale = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.femaleSoulhound);
		final Map<Integer, L2SkillLearn> trickster = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.trickster);
		final Map<Integer, L2SkillLearn> judicator = SkillTreesData.getInstance().getCompleteClassSkillTree(ClassId.judicator);
		
		for (L2SkillLearn sk : fortuneSeeker.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : maestro.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : doombringer.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : soulHoundMale.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : soulHoundFemale.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : trickster.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		for (L2SkillLearn sk : judicator.values())
		{
			sk2 = SkillData.getInstance().getSkill(sk.getSkillId(), sk.getSkillLevel());
			if (sk2.isAOE())
				_AOElist.add(sk2);
		}
		
	}
	
	/**
	 * Creating the instance runs the constructor, which registers all monster listeners and the
	 * voiced command handler.
	 */
	public static void main(String[] args)
	{
		new GuardChampions();
	}
}
