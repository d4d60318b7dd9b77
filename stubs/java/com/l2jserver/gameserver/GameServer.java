/*
 * Stand-in for the game server's start: sets game-server mode, loads the server's settings, the
 * project's settings (ConfigWD), the NPC and item data, and runs the main of each script listed in
 * data/scripts.cfg, in order. Then it plays one player's client from the console: it reads one
 * action a line from standard input, until quit or the end of input, and prints what the player
 * receives.
 */
package com.l2jserver.gameserver;

import BraveRex.BraveRexSQL;
import ZalriTra.ConfigWD;

import com.l2jserver.Config;
import com.l2jserver.Server;
import com.l2jserver.gameserver.data.xml.impl.NpcData;
import com.l2jserver.gameserver.datatables.ItemTable;
import com.l2jserver.gameserver.datatables.SkillData;
import com.l2jserver.gameserver.handler.BypassHandler;
import com.l2jserver.gameserver.handler.IBypassHandler;
import com.l2jserver.gameserver.handler.IVoicedCommandHandler;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;
import com.l2jserver.gameserver.model.L2Object;
import com.l2jserver.gameserver.model.L2Party;
import com.l2jserver.gameserver.model.L2World;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.actor.templates.L2NpcTemplate;
import com.l2jserver.gameserver.model.base.ClassId;
import com.l2jserver.gameserver.model.events.impl.character.OnCreatureAttacked;
import com.l2jserver.gameserver.model.events.impl.character.npc.OnNpcSkillSee;
import com.l2jserver.gameserver.model.events.impl.character.player.OnPlayerLogin;
import com.l2jserver.gameserver.model.items.instance.L2ItemInstance;
import com.l2jserver.gameserver.model.quest.Quest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the L2J game server, which starts its managers and waits for game clients over the
 * network, this stub drives one player from standard input and prints to standard output what that
 * player would receive. Load state lives in static fields, so load must run before handle, and
 * only the first load reads data and scripts; later calls just replace the player. handle returns
 * false only for quit, which ends the loop in main; main then calls quit again, which does nothing
 * because the first call cleared the selling flag.
 */
public final class GameServer
{
	public static final String SCRIPTS = "data/scripts.cfg";
	/** The console's player keeps this character id on every run, so what the database keeps comes back. */
	public static final int CHAR_ID = 0x10000000;
	
	private static boolean _loaded;
	private static L2PcInstance _player;
	private static L2Npc _lastTalked;
	private static boolean _sellingBuffs;
	
	public static void main(String[] args) throws Exception
	{
		load();
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (((line = in.readLine()) != null) && handle(line))
		{
			// one action a line
		}
		quit();
	}
	
	/**
	 * Loads settings, data and scripts once, then makes a new player.
	 */
	public static synchronized L2PcInstance load() throws Exception
	{
		if (!_loaded)
		{
			Server.serverMode = Server.MODE_GAMESERVER;
			Config.load();
			ConfigWD.load();
			NpcData.getInstance();
			ItemTable.getInstance();
			for (String script : Files.readAllLines(Paths.get(SCRIPTS)))
			{
				script = script.trim();
				if (!script.isEmpty() && !script.startsWith("#"))
				{
					// A script line such as custom/Foo.java is loaded as the already compiled
					// class custom.Foo from the classpath, and its static main is called with no
					// arguments, whereas the L2J server compiles the listed sources through its
					// script engine.
					Class.forName(script.replace(".java", "").replace('/', '.')).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
				}
			}
			_loaded = true;
		}
		return newPlayer();
	}
	
	/**
	 * Puts a new player (the same character id each time) in the world, with the buff price that
	 * the last shutdown stored.
	 */
	public static L2PcInstance newPlayer()
	{
		if (_player != null)
		{
			L2World.getInstance().removeObject(_player);
		}
		_player = new L2PcInstance(CHAR_ID, "Player", true);
		_player.setXYZ(-71338, 258271, -3104);
		L2World.getInstance().storeObject(_player);
		_sellingBuffs = false;
		_lastTalked = null;
		BraveRexSQL.getInstance().restoreSellbuffPlayerShutDown(_player);
		return _player;
	}
	
	/**
	 * Runs one console action.
	 * @return {@code false} on quit
	 */
	public static boolean handle(String line)
	{
		line = line.trim();
		final String[] word = line.split(" +");
		try
		{
			if (line.startsWith("."))
			{
				voicedCommand(line.substring(1));
				return true;
			}
			switch (word[0])
			{
				case "":
					break;
				case "login":
					Quest.notifyEnterWorld(_player);
					Quest.notifyEvent(new OnPlayerLogin(_player));
					BraveRexSQL.getInstance().restoreSellbuffPlayerAppearance(_player);
					_sellingBuffs = false;
					break;
				case "bypass":
					bypass(line.substring(line.indexOf(' ') + 1).trim());
					break;
				case "spawn":
					spawn(Integer.parseInt(word[1]), (word.length > 2) && word[2].equals("antibot"));
					break;
				case "talk":
					_lastTalked = getNpc(word[1]);
					Quest.notifyFirstTalk(_lastTalked, _player);
					break;
				case "attack":
					final L2Npc attacked = getNpc(word[1]);
					_player.setTarget(attacked);
					Quest.notifyEvent(new OnCreatureAttacked(_player, attacked));
					break;
				case "skill":
					final L2Npc skillTarget = getNpc(word[1]);
					_player.setLastSkillCast(SkillData.getInstance().getSkill(word[2].equals("aoe") ? SkillData.WHIRLWIND : SkillData.POWER_STRIKE, 1));
					skillTarget.addEffect(_player.getLastSkillCast().getId());
					Quest.notifyEvent(new OnNpcSkillSee(skillTarget, _player));
					Quest.notifyEvent(new OnCreatureAttacked(_player, skillTarget));
					break;
				case "kill":
					getNpc(word[1]).doDie(_player);
					break;
				case "give":
					_player.addItem("Console", Integer.parseInt(word[1]), Long.parseLong(word[2]), null, true);
					break;
				case "equip":
					_player.useEquippableItem(_player.getInventory().getItemByItemId(Integer.parseInt(word[1])), true);
					break;
				case "level":
					_player.setLevel(Integer.parseInt(word[1]));
					_player.broadcastUserInfo();
					break;
				case "class":
					if (ClassId.getClassId(Integer.parseInt(word[1])) == null)
					{
						throw new IllegalArgumentException("no class " + word[1]);
					}
					_player.setClassId(Integer.parseInt(word[1]));
					_player.setBaseClass(_player.getActiveClass());
					_player.broadcastUserInfo();
					break;
				case "party":
					final List<L2PcInstance> members = new ArrayList<>(List.of(_player));
					for (int i = 1; i <= Integer.parseInt(word[1]); i++)
					{
						final L2PcInstance member = new L2PcInstance(CHAR_ID - i, "Member" + i, false);
						member.setXYZ(_player.getX() + (50 * i), _player.getY(), _player.getZ());
						L2World.getInstance().storeObject(member);
						members.add(member);
					}
					new L2Party(members);
					break;
				case "sellbuff":
					final int price = Integer.parseInt(word[1]);
					BraveRexSQL.getInstance().storeSellbuffPlayers(_player.getCharId(), _player.getAppearance().getNameColor(), _player.getTitle(), _player.getAppearance().getTitleColor(), price);
					_player.setBuffPrize(price);
					_player.getAppearance().setNameColor(ConfigWD.WD_SELL_BUFF_OFFLINE_NAME_COLOR);
					_player.setTitle(ConfigWD.WD_SELL_BUFF_OFFLINE_TITLE);
					_player.getAppearance().setTitleColor(ConfigWD.WD_SELL_BUFF_OFFLINE_TITLE_COLOR);
					_sellingBuffs = true;
					_player.broadcastUserInfo();
					break;
				case "wait":
					Thread.sleep((long) (Double.parseDouble(word[1]) * 1000));
					break;
				case "status":
					status();
					break;
				case "quit":
					quit();
					return false;
				default:
					System.out.println("Unknown action: " + line);
			}
		}
		catch (Exception e)
		{
			System.out.println("Action failed: " + line + " (" + e + ")");
		}
		return true;
	}
	
	/**
	 * Leaves the game; a player selling buffs keeps his price as at shutdown. Running it again
	 * does nothing more.
	 */
	public static void quit()
	{
		if (_sellingBuffs)
		{
			BraveRexSQL.getInstance().storeSellbuffPlayersShutDown(_player.getCharId(), _player.getAppearance().getNameColor(), _player.getTitle(), _player.getAppearance().getTitleColor(), _player.getBuffPrize());
			_sellingBuffs = false;
		}
	}
	
	private static void voicedCommand(String text)
	{
		final String[] part = text.trim().split(" +", 2);
		final IVoicedCommandHandler handler = VoicedCommandHandler.getInstance().getHandler(part[0]);
		if (handler == null)
		{
			System.out.println("Unknown command: ." + part[0]);
			return;
		}
		handler.useVoicedCommand(part[0], _player, part.length > 1 ? part[1] : null);
	}
	
	private static void bypass(String text)
	{
		if (text.startsWith("voice ."))
		{
			voicedCommand(text.substring(7));
		}
		else if (text.startsWith("Quest "))
		{
			final String[] part = text.split(" +", 3);
			final Quest quest = Quest.getQuest(part[1]);
			if (quest == null)
			{
				System.out.println("Unknown script: " + part[1]);
				return;
			}
			quest.notifyEvent(part.length > 2 ? part[2] : "", _lastTalked, _player);
		}
		else
		{
			final IBypassHandler handler = BypassHandler.getInstance().getHandler(text);
			if (handler == null)
			{
				System.out.println("Unknown bypass: " + text);
				return;
			}
			handler.useBypass(text, _player, _lastTalked);
		}
	}
	
	private static void spawn(int npcId, boolean antiBot)
	{
		final L2NpcTemplate template = NpcData.getInstance().getTemplate(npcId);
		if (template == null)
		{
			throw new IllegalArgumentException("no NPC " + npcId);
		}
		final L2Npc npc = new L2Npc(template);
		npc.setIsAntiBot(antiBot);
		npc.setXYZ(_player.getX() + 100, _player.getY(), _player.getZ());
		L2World.getInstance().storeObject(npc);
		Quest.notifySpawn(npc);
		System.out.println("Spawned " + template.getName() + " (" + npcId + "), level " + template.getLevel() + ", objectId " + npc.getObjectId() + (npc.isImmobilized() ? ", immobilized" : ""));
	}
	
	private static L2Npc getNpc(String objectId)
	{
		final L2Object object = L2World.getInstance().findObject(Integer.parseInt(objectId));
		if (!(object instanceof L2Npc))
		{
			throw new IllegalArgumentException("no NPC " + objectId);
		}
		return (L2Npc) object;
	}
	
	private static void status()
	{
		final L2PcInstance p = _player;
		System.out.println("Status: " + p.getName() + " level " + p.getLevel() + ", class " + p.getClassId() + " (" + p.getActiveClass() + "), race " + p.getRace());
		System.out.println("  location " + p.getX() + " " + p.getY() + " " + p.getZ() + ", " + (p.isAlikeDead() ? "dead" : "HP " + (int) p.getCurrentHp() + "/" + p.getMaxHp()));
		final L2Object target = p.getTarget();
		System.out.println("  target " + (target instanceof L2Npc ? ((L2Npc) target).getName() + " objectId " + target.getObjectId() + " HP " + ((L2Npc) target).getCurrentHp() + "/" + ((L2Npc) target).getMaxHp() + (((L2Npc) target).isImmobilized() ? ", immobilized" : "") : "none"));
		System.out.println("  premium " + p.hasPremiumStatus() + ", adena rune " + p.getRuneStatus(ConfigWD.WD_RUNE_ADENA_ITEM_ID) + ", spoil rune " + p.getRuneStatus(ConfigWD.WD_RUNE_SPOIL_ITEM_ID) + ", transformation " + p.getTransformationId() + ", invisible " + p.isInvisible());
		System.out.println("  title '" + p.getTitle() + "', name colour " + p.getAppearance().getNameColor() + ", title colour " + p.getAppearance().getTitleColor() + ", buff price " + p.getBuffPrize());
		System.out.println("  visual armor " + p.getAlternativeArmor() + ", weapon " + p.getAlternativeWeapon() + ", shield " + p.getAlternativeShield() + ", race " + p.getAlternativeClassId());
		if (p.isInParty())
		{
			final StringBuilder party = new StringBuilder("  party");
			for (L2PcInstance member : p.getParty().getMembers())
			{
				party.append(' ').append(member.getName()).append(member.isAlikeDead() ? " (dead)" : "");
			}
			System.out.println(party);
		}
		for (L2ItemInstance item : p.getInventory().getItems())
		{
			System.out.println("  item " + item.getId() + " " + item.getName() + " x" + item.getCount() + (item.isEquipped() ? " [equipped]" : "") + (item.getAugmentation() != null ? " augmentation " + item.getAugmentation().getId() : ""));
		}
	}
}
