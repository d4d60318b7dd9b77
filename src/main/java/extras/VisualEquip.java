/*
 * Handles the dressme chat commands, which change how a player's armor, shield, weapon or race
 * looks without touching the real items. useVoicedCommand resets its per-call flags, then either
 * opens an HTML menu or reads a selection key from params and hands it to doVisualEquipChange.
 * That method's switch maps each key to an index for one slot, or to a restore action. The
 * Visual*Alternative methods decide whether the change is allowed, through an owned item in
 * infinite mode or through canBeUsed, and the doVisual* methods write the index onto the player
 * and record the slot in _type and _dressSuccess. useVoicedCommand then reads those fields to
 * persist the key through VisualEquipSQL, and onLogin reloads it whenever a player logs in.
 */
package extras;

import com.l2jserver.Config;
import com.l2jserver.gameserver.ThreadPoolManager;
import com.l2jserver.gameserver.cache.HtmCache;
import com.l2jserver.gameserver.datatables.ItemTable;
import com.l2jserver.gameserver.enums.Race;
import com.l2jserver.gameserver.handler.IVoicedCommandHandler;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.events.EventType;
import com.l2jserver.gameserver.model.events.ListenerRegisterType;
import com.l2jserver.gameserver.model.events.annotations.RegisterEvent;
import com.l2jserver.gameserver.model.events.annotations.RegisterType;
import com.l2jserver.gameserver.model.events.impl.character.player.OnPlayerLogin;
import com.l2jserver.gameserver.model.quest.Quest;
import com.l2jserver.gameserver.network.serverpackets.InventoryUpdate;
import com.l2jserver.gameserver.network.serverpackets.NpcHtmlMessage;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Visual Equip
 */
public class VisualEquip extends Quest implements IVoicedCommandHandler
{
	
	/**
	 * Slot touched by the last successful doVisual* call in this command: "armor", "shield",
	 * "weapon" or "race". It stays null when nothing was applied, and it selects the persisted row
	 * after the switch returns.
	 */
	private String _type = null;
	/**
	 * Set to true only by a doVisual* method, so it is true only when a change passed the
	 * infinite-item or canBeUsed gate during the current call. It decides whether the selection is
	 * written to VisualEquipSQL.
	 */
	private boolean _dressSuccess = false;
	/**
	 * Marks a preview started by dressmeTry. canBeUsed returns true at once while it is set, so a
	 * preview is never charged. useVoicedCommand schedules a restore instead of persisting the
	 * change.
	 */
	private boolean _tryDressme = false;
	/**
	 * Set only when the command arrives as "dressmelogin". In canBeUsed it skips the item cost on
	 * both cost paths.
	 */
	private boolean _freeForLogin = false;
	/**
	 * Static, so it is shared by every handler instance. It holds the names of characters that
	 * started a preview in the last 10 seconds. Each name is added in useVoicedCommand and removed
	 * by a task scheduled for 10000 ms later. The synchronized wrapper makes the add, the contains
	 * check and the timed remove safe across threads.
	 */
	private static Set<String> _playerDelayProtection = Collections.synchronizedSet(new TreeSet<>());
	
	/**
	 * Only these three names are returned by getVoicedCommandList. "dressmelogin" is handled in
	 * useVoicedCommand but is not in this list.
	 */
	private static final String[] _voicedCommands =
	{
		"dressme",
		"dressmeInfo",
		"dressmeTry"
	};
	
	/**
	 * Set from params on the non-HTML dressme path and checked there for an empty string before
	 * the selection is processed.
	 */
	private String name;
	
	/**
	 * Passes -1 as the quest id together with the class's simple name to the Quest base class.
	 */
	public VisualEquip()
	{
		super(-1, VisualEquip.class.getSimpleName(), "VisualEquip");
	}
	
	/**
	 * Synchronized because the per-call flags are instance fields that the called helpers write
	 * and this method reads afterwards. Two interleaved commands on the same instance would
	 * otherwise mix up each other's _type and _dressSuccess. For example, ".dressme vesperH" with
	 * HTML off: doVisualEquipChange maps the key to armor index 9, doVisualEquip sets _type to
	 * "armor", and the _dressSuccess block stores the key "vesperH" under "armor".
	 */
	@Override
	public synchronized boolean useVoicedCommand(String command, L2PcInstance activeChar, String params)
	{
		if (activeChar == null)
		{
			return false;
		}
		// The flags are cleared before any early return, so a call that stops at the config check
		// still leaves them reset.
		_type = null;
		_dressSuccess = false;
		_tryDressme = false;
		_freeForLogin = false;
		
		if (!Config.VISUAL_EQUIP_ENABLE)
		{
			return false;
		}
		
		// The login variant is rewritten to plain dressme, so it follows the same path. Its only
		// difference is that the item cost is waived.
		if (command.equalsIgnoreCase("dressmelogin"))
		{
			command = "dressme";
			_freeForLogin = true;
		}
		
		// With HTML enabled, dressme and dressmeTry only open the menu page. Any params still fall
		// through to doVisualEquipChange below, and dressmeInfo does nothing in this mode.
		if (Config.ALLOW_HTML_ON_VISUAL_EQUIP)
		{
			if (command.equalsIgnoreCase("dressme"))
			{
				checkHtml(activeChar);
			}
			else if (command.equals("dressmeTry"))
			{
				// The check looks for the character name in the shared cooldown set, so a second
				// preview within 10 seconds of the last one is refused before any change is
				// applied.
				if (_playerDelayProtection.contains(activeChar.getName()))
				{
					activeChar.sendMessage("You need wait 10 sec for use again");
					return false;
				}
				// The flag is set before params are processed, so canBeUsed treats the selection
				// as free and the block further down schedules the automatic revert.
				_tryDressme = true;
				checkHtml(activeChar);
			}
		}
		else if (command.equalsIgnoreCase("dressmeInfo"))
		{
			showInfo(activeChar);
		}
		else if (command.equalsIgnoreCase("dressme"))
		{
			// A missing argument only prints the usage text here. The params null check below is
			// what ends the call.
			if (params == null)
			{
				activeChar.sendMessage("Usage: .dressme <Armor name> use .dressmeInfo for more information");
			}
			else
			{
				name = params;
			}
			
			// An empty argument, such as ".dressme " with nothing after it, stops the call with
			// the usage text before the switch runs.
			if ("".equals(name))
			{
				activeChar.sendMessage("Usage: .dressme <Armor name> use .dressmeInfo for more information");
				return false;
			}
		}
		
		// Every path without an argument, including a plain dressme that only opened the HTML
		// page, ends here with false.
		if (params == null)
		{
			return false;
		}
		else
		{
			// A key that no case matches changes nothing. _dressSuccess then stays false, and the
			// method falls through to return true without persisting anything.
			doVisualEquipChange(params, activeChar);
		}
		
		// The full restore clears every stored kind for the player. It returns before the
		// _dressSuccess block, which would otherwise try to store the word "restore" as a
		// selection.
		if (params.equalsIgnoreCase("restore"))
		{
			VisualEquipSQL.getInstance().clearVisualEquipFull(activeChar);
			return true;
		}
		else if (params.startsWith("restore"))
		{
			// Keys such as restoreArmor, restoreWeapon, restoreShield and restoreRace already
			// cleared their own stored row inside doVisualEquipChange, so nothing is left to
			// persist.
			return true;
		}
		
		// A preview is never written to the store. The player sees the new look until the revert
		// task runs, and a real dressme is needed to keep it.
		if (_tryDressme)
		{
			_playerDelayProtection.add(activeChar.getName());
			// The cooldown entry lasts 10000 ms, while the revert below runs after 6000 ms. A
			// player therefore stays locked out for 4 seconds after the preview has already ended.
			ThreadPoolManager.getInstance().scheduleGeneral(() -> _playerDelayProtection.remove(activeChar.getName()), 10000);
			// After 6 seconds every visual slot is reset, and whatever VisualEquipSQL holds for
			// the player is reapplied. A preview therefore falls back to the last persisted look,
			// not to bare equipment.
			ThreadPoolManager.getInstance().scheduleGeneral(() ->
			{
				restoreVisualFull(activeChar);
				VisualEquipSQL.getInstance().restoreVisualEquip(activeChar);
			}, 6000);
			// The flags are reset before returning. The scheduled tasks capture only activeChar
			// and do not read these fields.
			_dressSuccess = false;
			_tryDressme = false;
			return true;
		}
		
		// This point is reached only when a doVisual* method ran during this call, so _type names
		// the slot that just changed.
		if (_dressSuccess)
		{
			// The clear call for this kind runs before the store call, which records the raw
			// selection key, such as "vesperH", against the player's object id.
			VisualEquipSQL.getInstance().clearVisualEquip(activeChar, _type);
			VisualEquipSQL.getInstance().storeVisualEquip(activeChar.getObjectId(), _type, params);
			
			// doVisual* has just set the matching slot to an index of 0 or more, so one of these
			// four branches normally applies and updates the row with the same key. The final else
			// stores again only when no branch matches.
			if ((activeChar.getAlternativeArmor() >= 0) && (_type == "armor"))
			{
				VisualEquipSQL.getInstance().updateVisualEquip(activeChar.getObjectId(), "armor", params);
				return true;
			}
			else if ((activeChar.getAlternativeShield() >= 0) && (_type == "shield"))
			{
				VisualEquipSQL.getInstance().updateVisualEquip(activeChar.getObjectId(), "shield", params);
				return true;
			}
			else if ((activeChar.getAlternativeWeapon() >= 0) && (_type == "weapon"))
			{
				VisualEquipSQL.getInstance().updateVisualEquip(activeChar.getObjectId(), "weapon", params);
				return true;
			}
			else if ((activeChar.getAlternativeClassId() >= 0) && (_type == "race"))
			{
				VisualEquipSQL.getInstance().updateVisualEquip(activeChar.getObjectId(), "race", params);
				return true;
			}
			else
			{
				VisualEquipSQL.getInstance().storeVisualEquip(activeChar.getObjectId(), _type, params);
			}
		}
		// The flag is reset on the normal exit. The preview path reset it on its own exit above.
		_dressSuccess = false;
		return true;
	}
	
	/**
	 * Sends one chat line per armor key. The switch also accepts suit24 to suit40 and the weapon,
	 * shield, race and restore keys, which this list does not show.
	 */
	private void showInfo(L2PcInstance activeChar)
	{
		activeChar.sendMessage("== Dress available ==");
		// armors
		activeChar.sendMessage("Usage: .dressme elegiaH");
		activeChar.sendMessage("Usage: .dressme elegiaL");
		activeChar.sendMessage("Usage: .dressme elegiaR");
		activeChar.sendMessage("Usage: .dressme vorpalH");
		activeChar.sendMessage("Usage: .dressme vorpalL");
		activeChar.sendMessage("Usage: .dressme vorpalR");
		activeChar.sendMessage("Usage: .dressme vesperNH");
		activeChar.sendMessage("Usage: .dressme vesperNL");
		activeChar.sendMessage("Usage: .dressme vesperNR");
		activeChar.sendMessage("Usage: .dressme vesperH");
		activeChar.sendMessage("Usage: .dressme vesperL");
		activeChar.sendMessage("Usage: .dressme vesperR");
		activeChar.sendMessage("Usage: .dressme moiraiH");
		activeChar.sendMessage("Usage: .dressme moiraiL");
		activeChar.sendMessage("Usage: .dressme moiraiR");
		activeChar.sendMessage("Usage: .dressme dynastyH");
		activeChar.sendMessage("Usage: .dressme dynastyL");
		activeChar.sendMessage("Usage: .dressme dynastyR");
		activeChar.sendMessage("Usage: .dressme draconic");
		activeChar.sendMessage("Usage: .dressme arcana");
		activeChar.sendMessage("Usage: .dressme imperial");
		activeChar.sendMessage("Usage: .dressme tallumH");
		activeChar.sendMessage("Usage: .dressme tallumL");
		activeChar.sendMessage("Usage: .dressme tallumR");
		activeChar.sendMessage("Usage: .dressme majesticH");
		activeChar.sendMessage("Usage: .dressme majesticL");
		activeChar.sendMessage("Usage: .dressme majesticR");
		activeChar.sendMessage("Usage: .dressme nmH");
		activeChar.sendMessage("Usage: .dressme nmL");
		activeChar.sendMessage("Usage: .dressme nmR");
		activeChar.sendMessage("Usage: .dressme dcH");
		activeChar.sendMessage("Usage: .dressme dcL");
		activeChar.sendMessage("Usage: .dressme dcR");
		activeChar.sendMessage("Usage: .dressme bwH");
		activeChar.sendMessage("Usage: .dressme bwL");
		activeChar.sendMessage("Usage: .dressme bwR");
		activeChar.sendMessage("Usage: .dressme doomH");
		activeChar.sendMessage("Usage: .dressme doomL");
		activeChar.sendMessage("Usage: .dressme doomR");
		activeChar.sendMessage("Usage: .dressme fullplateH");
		activeChar.sendMessage("Usage: .dressme chainH");
		activeChar.sendMessage("Usage: .dressme compositeH");
		activeChar.sendMessage("Usage: .dressme karmianR");
		activeChar.sendMessage("Usage: .dressme demonR");
		activeChar.sendMessage("Usage: .dressme divineR");
		activeChar.sendMessage("Usage: .dressme thecaL");
		activeChar.sendMessage("Usage: .dressme drakeL");
		activeChar.sendMessage("Usage: .dressme platedL");
		activeChar.sendMessage("Usage: .dressme suit1");
		activeChar.sendMessage("Usage: .dressme suit2");
		activeChar.sendMessage("Usage: .dressme suit3");
		activeChar.sendMessage("Usage: .dressme suit4");
		activeChar.sendMessage("Usage: .dressme suit5");
		activeChar.sendMessage("Usage: .dressme suit6");
		activeChar.sendMessage("Usage: .dressme suit7");
		activeChar.sendMessage("Usage: .dressme suit8");
		activeChar.sendMessage("Usage: .dressme suit9");
		activeChar.sendMessage("Usage: .dressme suit10");
		activeChar.sendMessage("Usage: .dressme suit11");
		activeChar.sendMessage("Usage: .dressme suit12");
		activeChar.sendMessage("Usage: .dressme suit13");
		activeChar.sendMessage("Usage: .dressme suit14");
		activeChar.sendMessage("Usage: .dressme suit15");
		activeChar.sendMessage("Usage: .dressme suit16");
		activeChar.sendMessage("Usage: .dressme suit17");
		activeChar.sendMessage("Usage: .dressme suit18");
		activeChar.sendMessage("Usage: .dressme suit19");
		activeChar.sendMessage("Usage: .dressme suit20");
		activeChar.sendMessage("Usage: .dressme suit21");
		activeChar.sendMessage("Usage: .dressme suit22");
		activeChar.sendMessage("Usage: .dressme suit23");
	}
	
	/**
	 * Maps a selection key to a single action. Armor, weapon and shield keys each pass a fixed
	 * index to their Visual*Alternative method, race keys pass a Race ordinal, and restore keys
	 * undo one slot or all of them. Java's switch on String uses equals, so keys are
	 * case-sensitive: "VesperH" matches nothing and changes nothing.
	 */
	private void doVisualEquipChange(String selection, L2PcInstance activeChar)
	{
		switch (selection)
		{
			// armors
			case "dynastyH":
				VisualEquipAlternative(activeChar, 15);
				break;
			case "dynastyL":
				VisualEquipAlternative(activeChar, 16);
				break;
			case "dynastyR":
				VisualEquipAlternative(activeChar, 17);
				break;
			case "elegiaH":
				VisualEquipAlternative(activeChar, 0);
				break;
			case "elegiaL":
				VisualEquipAlternative(activeChar, 1);
				break;
			case "elegiaR":
				VisualEquipAlternative(activeChar, 2);
				break;
			case "moiraiH":
				VisualEquipAlternative(activeChar, 12);
				break;
			case "moiraiL":
				VisualEquipAlternative(activeChar, 13);
				break;
			case "moiraiR":
				VisualEquipAlternative(activeChar, 14);
				break;
			case "majesticH":
				VisualEquipAlternative(activeChar, 21);
				break;
			case "majesticL":
				VisualEquipAlternative(activeChar, 22);
				break;
			case "majesticR":
				VisualEquipAlternative(activeChar, 23);
				break;
			case "nmH":
				VisualEquipAlternative(activeChar, 27);
				break;
			case "nmL":
				VisualEquipAlternative(activeChar, 28);
				break;
			case "nmR":
				VisualEquipAlternative(activeChar, 29);
				break;
			case "dcH":
				VisualEquipAlternative(activeChar, 30);
				break;
			case "dcL":
				VisualEquipAlternative(activeChar, 31);
				break;
			case "dcR":
				VisualEquipAlternative(activeChar, 32);
				break;
			case "bwH":
				VisualEquipAlternative(activeChar, 33);
				break;
			case "bwL":
				VisualEquipAlternative(activeChar, 34);
				break;
			case "bwR":
				VisualEquipAlternative(activeChar, 35);
				break;
			case "doomH":
				VisualEquipAlternative(activeChar, 36);
				break;
			case "doomL":
				VisualEquipAlternative(activeChar, 37);
				break;
			case "doomR":
				VisualEquipAlternative(activeChar, 38);
				break;
			case "vorpalH":
				VisualEquipAlternative(activeChar, 3);
				break;
			case "vorpalL":
				VisualEquipAlternative(activeChar, 4);
				break;
			case "vorpalR":
				VisualEquipAlternative(activeChar, 5);
				break;
			case "vesperH":
				VisualEquipAlternative(activeChar, 9);
				break;
			case "vesperL":
				VisualEquipAlternative(activeChar, 10);
				break;
			case "vesperR":
				VisualEquipAlternative(activeChar, 11);
				break;
			case "vesperNH":
				VisualEquipAlternative(activeChar, 6);
				break;
			case "vesperNL":
				VisualEquipAlternative(activeChar, 7);
				break;
			case "vesperNR":
				VisualEquipAlternative(activeChar, 8);
				break;
			case "draconic":
				VisualEquipAlternative(activeChar, 19);
				break;
			case "arcana":
				VisualEquipAlternative(activeChar, 20);
				break;
			case "imperial":
				VisualEquipAlternative(activeChar, 18);
				break;
			case "tallumH":
				VisualEquipAlternative(activeChar, 24);
				break;
			case "tallumL":
				VisualEquipAlternative(activeChar, 25);
				break;
			case "tallumR":
				VisualEquipAlternative(activeChar, 26);
				break;
			case "fullplateH":
				VisualEquipAlternative(activeChar, 39);
				break;
			case "chainH":
				VisualEquipAlternative(activeChar, 40);
				break;
			case "compositeH":
				VisualEquipAlternative(activeChar, 41);
				break;
			case "karmianR":
				VisualEquipAlternative(activeChar, 42);
				break;
			case "demonR":
				VisualEquipAlternative(activeChar, 43);
				break;
			case "divineR":
				VisualEquipAlternative(activeChar, 44);
				break;
			case "thecaL":
				VisualEquipAlternative(activeChar, 45);
				break;
			case "drakeL":
				VisualEquipAlternative(activeChar, 46);
				break;
			case "platedL":
				VisualEquipAlternative(activeChar, 47);
				break;
			case "suit1":
				VisualEquipAlternative(activeChar, 48);
				break;
			case "suit2":
				VisualEquipAlternative(activeChar, 49);
				break;
			case "suit3":
				VisualEquipAlternative(activeChar, 50);
				break;
			case "suit4":
				VisualEquipAlternative(activeChar, 51);
				break;
			case "suit5":
				VisualEquipAlternative(activeChar, 52);
				break;
			case "suit6":
				VisualEquipAlternative(activeChar, 53);
				break;
			case "suit7":
				VisualEquipAlternative(activeChar, 54);
				break;
			case "suit8":
				VisualEquipAlternative(activeChar, 55);
				break;
			case "suit9":
				VisualEquipAlternative(activeChar, 56);
				break;
			case "suit10":
				VisualEquipAlternative(activeChar, 57);
				break;
			case "suit11":
				VisualEquipAlternative(activeChar, 58);
				break;
			case "suit12":
				VisualEquipAlternative(activeChar, 59);
				break;
			case "suit13":
				VisualEquipAlternative(activeChar, 60);
				break;
			case "suit14":
				VisualEquipAlternative(activeChar, 61);
				break;
			case "suit15":
				VisualEquipAlternative(activeChar, 62);
				break;
			case "suit16":
				VisualEquipAlternative(activeChar, 63);
				break;
			case "suit17":
				VisualEquipAlternative(activeChar, 64);
				break;
			case "suit18":
				VisualEquipAlternative(activeChar, 65);
				break;
			case "suit19":
				VisualEquipAlternative(activeChar, 66);
				break;
			case "suit20":
				VisualEquipAlternative(activeChar, 67);
				break;
			case "suit21":
				VisualEquipAlternative(activeChar, 68);
				break;
			case "suit22":
				VisualEquipAlternative(activeChar, 69);
				break;
			case "suit23":
				VisualEquipAlternative(activeChar, 70);
				break;
			case "suit24":
				VisualEquipAlternative(activeChar, 71);
				break;
			case "suit25":
				VisualEquipAlternative(activeChar, 72);
				break;
			case "suit26":
				VisualEquipAlternative(activeChar, 73);
				break;
			case "suit27":
				VisualEquipAlternative(activeChar, 74);
				break;
			case "suit28":
				VisualEquipAlternative(activeChar, 75);
				break;
			case "suit29":
				VisualEquipAlternative(activeChar, 76);
				break;
			case "suit30":
				VisualEquipAlternative(activeChar, 77);
				break;
			case "suit31":
				VisualEquipAlternative(activeChar, 78);
				break;
			case "suit32":
				VisualEquipAlternative(activeChar, 79);
				break;
			case "suit33":
				VisualEquipAlternative(activeChar, 80);
				break;
			case "suit34":
				VisualEquipAlternative(activeChar, 81);
				break;
			case "suit35":
				VisualEquipAlternative(activeChar, 82);
				break;
			case "suit36":
				VisualEquipAlternative(activeChar, 83);
				break;
			case "suit37":
				VisualEquipAlternative(activeChar, 84);
				break;
			case "suit38":
				VisualEquipAlternative(activeChar, 85);
				break;
			case "suit39":
				VisualEquipAlternative(activeChar, 86);
				break;
			case "suit40":
				VisualEquipAlternative(activeChar, 87);
				break;
			// restoreVisualArmor always leaves the armor slot at -1, so the check below passes and
			// the stored armor row is cleared as well.
			case "restoreArmor":
				restoreVisualArmor(activeChar);
				if (activeChar.getAlternativeArmor() == -1)
				{
					VisualEquipSQL.getInstance().clearVisualEquip(activeChar, "armor");
				}
				break;
			// weapons
			case "octoClaw":
				// Weapon indices are independent of armor indices. For example, index 3 here means
				// weapon position 3, not the armor behind "vorpalH".
				VisualWeaponAlternative(activeChar, 3);
				break;
			case "vigwik":
				VisualWeaponAlternative(activeChar, 0);
				break;
			case "devilmaul":
				VisualWeaponAlternative(activeChar, 1);
				break;
			case "featherEye":
				VisualWeaponAlternative(activeChar, 2);
				break;
			case "doubleTop":
				VisualWeaponAlternative(activeChar, 4);
				break;
			case "risingStar":
				VisualWeaponAlternative(activeChar, 5);
				break;
			case "veniplant":
				VisualWeaponAlternative(activeChar, 7);
				break;
			case "skullEdge":
				VisualWeaponAlternative(activeChar, 10);
				break;
			case "periel":
				VisualWeaponAlternative(activeChar, 9);
				break;
			case "skullCarnium":
				VisualWeaponAlternative(activeChar, 8);
				break;
			case "blackVisage":
				VisualWeaponAlternative(activeChar, 6);
				break;
			case "shooter":
				VisualWeaponAlternative(activeChar, 11);
				break;
			case "crossbow":
				VisualWeaponAlternative(activeChar, 15);
				break;
			case "hammer":
				VisualWeaponAlternative(activeChar, 12);
				break;
			case "crusher":
				VisualWeaponAlternative(activeChar, 16);
				break;
			case "rapier":
				VisualWeaponAlternative(activeChar, 14);
				break;
			case "cudgel":
				VisualWeaponAlternative(activeChar, 18);
				break;
			case "sawsword":
				VisualWeaponAlternative(activeChar, 13);
				break;
			case "staffDyna":
				VisualWeaponAlternative(activeChar, 17);
				break;
			case "vesperdual":
				VisualWeaponAlternative(activeChar, 19);
				break;
			case "vesperSlasher":
				VisualWeaponAlternative(activeChar, 20);
				break;
			case "vesperCutter":
				VisualWeaponAlternative(activeChar, 21);
				break;
			case "dynaMace":
				VisualWeaponAlternative(activeChar, 22);
				break;
			case "dynaBlade":
				VisualWeaponAlternative(activeChar, 23);
				break;
			case "hw1":
				VisualWeaponAlternative(activeChar, 24);
				break;
			case "hw2":
				VisualWeaponAlternative(activeChar, 25);
				break;
			case "hw3":
				VisualWeaponAlternative(activeChar, 26);
				break;
			case "hw4":
				VisualWeaponAlternative(activeChar, 27);
				break;
			case "hw5":
				VisualWeaponAlternative(activeChar, 28);
				break;
			case "hw6":
				VisualWeaponAlternative(activeChar, 29);
				break;
			case "hw7":
				VisualWeaponAlternative(activeChar, 30);
				break;
			case "hw8":
				VisualWeaponAlternative(activeChar, 31);
				break;
			case "hw9":
				VisualWeaponAlternative(activeChar, 32);
				break;
			case "hw10":
				VisualWeaponAlternative(activeChar, 33);
				break;
			case "hw11":
				VisualWeaponAlternative(activeChar, 34);
				break;
			case "hw12":
				VisualWeaponAlternative(activeChar, 35);
				break;
			case "hw13":
				VisualWeaponAlternative(activeChar, 36);
				break;
			case "hw14":
				VisualWeaponAlternative(activeChar, 37);
				break;
			case "fa1":
				VisualWeaponAlternative(activeChar, 38);
				break;
			case "fa2":
				VisualWeaponAlternative(activeChar, 39);
				break;
			case "fa3":
				VisualWeaponAlternative(activeChar, 40);
				break;
			case "fa4":
				VisualWeaponAlternative(activeChar, 41);
				break;
			case "fa5":
				VisualWeaponAlternative(activeChar, 42);
				break;
			case "fa6":
				VisualWeaponAlternative(activeChar, 43);
				break;
			case "fa7":
				VisualWeaponAlternative(activeChar, 44);
				break;
			case "fa8":
				VisualWeaponAlternative(activeChar, 45);
				break;
			// The restore mirrors restoreArmor: the weapon slot becomes -1, and the stored weapon
			// row is then cleared.
			case "restoreWeapon":
				restoreVisualWeapon(activeChar);
				if (activeChar.getAlternativeWeapon() == -1)
				{
					VisualEquipSQL.getInstance().clearVisualEquip(activeChar, "weapon");
				}
				break;
			// shields
			case "elegiaShield":
				// Shield keys pass an index to VisualShieldAlternative. The index does not follow
				// the order of the cases, so each key must be edited together with its number.
				VisualShieldAlternative(activeChar, 0);
				break;
			case "vorpalShield":
				VisualShieldAlternative(activeChar, 1);
				break;
			case "vesperShield":
				VisualShieldAlternative(activeChar, 2);
				break;
			case "imperialShield":
				VisualShieldAlternative(activeChar, 5);
				break;
			case "moiraiShield":
				VisualShieldAlternative(activeChar, 3);
				break;
			case "dynastyShield":
				VisualShieldAlternative(activeChar, 4);
				break;
			case "darkcrystalShield":
				VisualShieldAlternative(activeChar, 7);
				break;
			case "nightmareShield":
				VisualShieldAlternative(activeChar, 6);
				break;
			case "avadonShield":
				VisualShieldAlternative(activeChar, 9);
				break;
			case "pledgeShield":
				VisualShieldAlternative(activeChar, 64);
				break;
			case "zubeiShield":
				VisualShieldAlternative(activeChar, 8);
				break;
			case "doomShield":
				VisualShieldAlternative(activeChar, 10);
				break;
			case "ubiquitousShield":
				VisualShieldAlternative(activeChar, 12);
				break;
			case "dreamShield":
				VisualShieldAlternative(activeChar, 11);
				break;
			case "fullPlateShield":
				VisualShieldAlternative(activeChar, 13);
				break;
			case "knight2Shield":
				VisualShieldAlternative(activeChar, 59);
				break;
			case "knightShield":
				VisualShieldAlternative(activeChar, 18);
				break;
			case "chainShield":
				VisualShieldAlternative(activeChar, 15);
				break;
			case "dwarvenChainShield":
				VisualShieldAlternative(activeChar, 14);
				break;
			case "plateShield":
				VisualShieldAlternative(activeChar, 16);
				break;
			case "brigandineShield":
				VisualShieldAlternative(activeChar, 17);
				break;
			case "victoryShield":
				VisualShieldAlternative(activeChar, 19);
				break;
			case "graceShield":
				VisualShieldAlternative(activeChar, 20);
				break;
			case "divineShield":
				VisualShieldAlternative(activeChar, 21);
				break;
			case "absoluteShield":
				VisualShieldAlternative(activeChar, 22);
				break;
			case "braveryShield":
				VisualShieldAlternative(activeChar, 24);
				break;
			case "bloodShield":
				VisualShieldAlternative(activeChar, 23);
				break;
			case "blessingShield":
				VisualShieldAlternative(activeChar, 26);
				break;
			case "flameShield":
				VisualShieldAlternative(activeChar, 25);
				break;
			case "aidShield":
				VisualShieldAlternative(activeChar, 27);
				break;
			case "phoenixShield":
				VisualShieldAlternative(activeChar, 29);
				break;
			case "cerberusShield":
				VisualShieldAlternative(activeChar, 28);
				break;
			case "holySpiritShield":
				VisualShieldAlternative(activeChar, 30);
				break;
			case "phatomShield":
				VisualShieldAlternative(activeChar, 31);
				break;
			case "otherworldyShield":
				VisualShieldAlternative(activeChar, 33);
				break;
			case "elementalShield":
				VisualShieldAlternative(activeChar, 32);
				break;
			case "summoningShield":
				VisualShieldAlternative(activeChar, 34);
				break;
			case "blackoreShield":
				VisualShieldAlternative(activeChar, 35);
				break;
			case "infernoShield":
				VisualShieldAlternative(activeChar, 36);
				break;
			case "manaShield":
				VisualShieldAlternative(activeChar, 39);
				break;
			case "paradiaShield":
				VisualShieldAlternative(activeChar, 37);
				break;
			case "sageShield":
				VisualShieldAlternative(activeChar, 38);
				break;
			case "guardianShield":
				VisualShieldAlternative(activeChar, 41);
				break;
			case "marksmanShield":
				VisualShieldAlternative(activeChar, 40);
				break;
			case "aceShield":
				VisualShieldAlternative(activeChar, 42);
				break;
			case "concentrationShield":
				VisualShieldAlternative(activeChar, 43);
				break;
			case "prairieShield":
				VisualShieldAlternative(activeChar, 45);
				break;
			case "gustShield":
				VisualShieldAlternative(activeChar, 46);
				break;
			case "silenceShield":
				VisualShieldAlternative(activeChar, 47);
				break;
			case "artShield":
				VisualShieldAlternative(activeChar, 48);
				break;
			case "hellShield":
				VisualShieldAlternative(activeChar, 49);
				break;
			case "darkVagianShield":
				VisualShieldAlternative(activeChar, 50);
				break;
			case "elvenVagianShield":
				VisualShieldAlternative(activeChar, 51);
				break;
			case "elvenCrystalShield":
				VisualShieldAlternative(activeChar, 52);
				break;
			case "redFlameShield":
				VisualShieldAlternative(activeChar, 53);
				break;
			case "gloriousShield":
				VisualShieldAlternative(activeChar, 54);
				break;
			case "valorShield":
				VisualShieldAlternative(activeChar, 55);
				break;
			case "shiningDragonShield":
				VisualShieldAlternative(activeChar, 56);
				break;
			case "dragonShield":
				VisualShieldAlternative(activeChar, 58);
				break;
			case "wolfShield":
				VisualShieldAlternative(activeChar, 57);
				break;
			case "kiteShield":
				VisualShieldAlternative(activeChar, 61);
				break;
			case "bronzeShield":
				VisualShieldAlternative(activeChar, 62);
				break;
			case "squareShield":
				VisualShieldAlternative(activeChar, 60);
				break;
			case "boneShield":
				VisualShieldAlternative(activeChar, 63);
				break;
			case "implosionShield":
				VisualShieldAlternative(activeChar, 69);
				break;
			case "darkDragonShield":
				VisualShieldAlternative(activeChar, 68);
				break;
			case "solarEclipseShield":
				VisualShieldAlternative(activeChar, 65);
				break;
			case "compositeShield":
				VisualShieldAlternative(activeChar, 67);
				break;
			case "underworldShield":
				VisualShieldAlternative(activeChar, 44);
				break;
			case "towerShield":
				VisualShieldAlternative(activeChar, 70);
				break;
			case "roundShield":
				VisualShieldAlternative(activeChar, 71);
				break;
			case "smallShield":
				VisualShieldAlternative(activeChar, 72);
				break;
			case "leatherShield":
				VisualShieldAlternative(activeChar, 73);
				break;
			case "halloweenShield":
				VisualShieldAlternative(activeChar, 74);
				break;
			case "masterpieceShield":
				VisualShieldAlternative(activeChar, 66);
				break;
			case "restoreShield":
				restoreVisualShield(activeChar);
				if (activeChar.getAlternativeShield() == -1)
				{
					VisualEquipSQL.getInstance().clearVisualEquip(activeChar, "shield");
				}
				break;
			// Race keys store the ordinal of the Race constant through setAlternativeClassId.
			// Reordering the Race enum would change what a stored or applied value means.
			case "human":
				VisualRaceAlternative(activeChar, Race.HUMAN.ordinal());
				break;
			case "elf":
				VisualRaceAlternative(activeChar, Race.ELF.ordinal());
				break;
			case "delf":
				VisualRaceAlternative(activeChar, Race.DARK_ELF.ordinal());
				break;
			case "orc":
				VisualRaceAlternative(activeChar, Race.ORC.ordinal());
				break;
			case "dwarf":
				VisualRaceAlternative(activeChar, Race.DWARF.ordinal());
				break;
			case "kamael":
				VisualRaceAlternative(activeChar, Race.KAMAEL.ordinal());
				break;
			// restore race
			case "restoreRace":
				// restoreVisualRace clears the alternative-class flag, so hasAlternativeClass is
				// false here and the stored race row is removed.
				restoreVisualRace(activeChar);
				if (!activeChar.hasAlternativeClass())
				{
					VisualEquipSQL.getInstance().clearVisualEquip(activeChar, "race");
				}
				break;
			// restore full Visual
			case "restore":
				// Only the in-memory slots are reset here. The stored rows are cleared back in
				// useVoicedCommand when params equal exactly "restore".
				restoreVisualFull(activeChar);
				break;
		}
	}
	
	/**
	 * Decides whether a change is allowed and, where an item cost applies, takes the payment.
	 * Checks run in order, and the first that returns decides. Example: a player without premium,
	 * premium-only off, hero-free off, cost enabled with a cost of 5 and 3 items held gets the
	 * shortage message and false. With 7 items, 5 are destroyed and the result is true.
	 */
	private boolean canBeUsed(L2PcInstance activeChar)
	{
		// A preview is free and ignores every premium, hero and cost rule.
		if (_tryDressme)
		{
			return true;
		}
		
		// A premium player gets the change for free whenever premium-free is enabled, whatever the
		// premium-only setting is.
		if (activeChar.hasPremiumStatus() && Config.VISUAL_EQUIP_PREMIUM_FREE)
		{
			return true;
		}
		else if (activeChar.hasPremiumStatus() && Config.VISUAL_EQUIP_PREMIUM_ONLY && Config.VISUAL_EQUIP_PREMIUM_FREE)
		{
			return true;
		}
		else if (activeChar.hasPremiumStatus() && Config.VISUAL_EQUIP_PREMIUM_ONLY && !Config.VISUAL_EQUIP_PREMIUM_FREE)
		{
			// A premium player under premium-only without free use still pays, unless the command
			// came from the login variant.
			if (_freeForLogin)
			{
				return true;
			}
			if (Config.VISUAL_EQUIP_COST_ENABLE)
			{
				// The inventory count is read twice, once per comparison. Only the branch where
				// the count reaches the configured cost destroys items.
				if (activeChar.getInventory().getInventoryItemCount(Config.VISUAL_EQUIP_CONSUME_ID, -1) < Config.VISUAL_EQUIP_COST)
				{
					activeChar.sendMessage("You havent enough items for this function, you need " + Config.VISUAL_EQUIP_COST + " " + ItemTable.getInstance().getTemplate(Config.VISUAL_EQUIP_CONSUME_ID).getName() + ".");
					return false;
				}
				else if (activeChar.getInventory().getInventoryItemCount(Config.VISUAL_EQUIP_CONSUME_ID, -1) >= Config.VISUAL_EQUIP_COST)
				{
					// Exactly the configured cost in the consume item is destroyed before true is
					// returned, and the slot change is applied only after this payment.
					activeChar.getInventory().destroyItemByItemId("VisualEquip", Config.VISUAL_EQUIP_CONSUME_ID, Config.VISUAL_EQUIP_COST, activeChar, activeChar);
					activeChar.sendMessage("Payment for VisualEquip done!");
					return true;
				}
			}
		}
		
		// With premium-only enabled, a player without premium is refused here, before the hero and
		// cost rules are considered.
		if (Config.VISUAL_EQUIP_PREMIUM_ONLY && !activeChar.hasPremiumStatus())
		{
			activeChar.sendMessage("You need premium status for this feature.");
			return false;
		}
		
		// Heroes skip the item cost when hero-free is enabled. This check comes after the
		// premium-only refusal, so it cannot admit a hero who lacks premium.
		if (Config.VISUAL_EQUIP_HERO_FREE && activeChar.isHero())
		{
			return true;
		}
		
		// The general cost path for players who reached this point. The login variant is waived
		// here as well.
		if (Config.VISUAL_EQUIP_COST_ENABLE)
		{
			if (_freeForLogin)
			{
				return true;
			}
			if (activeChar.getInventory().getInventoryItemCount(Config.VISUAL_EQUIP_CONSUME_ID, -1) < Config.VISUAL_EQUIP_COST)
			{
				activeChar.sendMessage("You havent enough items for this function, you need " + Config.VISUAL_EQUIP_COST + " " + ItemTable.getInstance().getTemplate(Config.VISUAL_EQUIP_CONSUME_ID).getName() + ".");
				return false;
			}
			else if (activeChar.getInventory().getInventoryItemCount(Config.VISUAL_EQUIP_CONSUME_ID, -1) >= Config.VISUAL_EQUIP_COST)
			{
				activeChar.getInventory().destroyItemByItemId("VisualEquip", Config.VISUAL_EQUIP_CONSUME_ID, Config.VISUAL_EQUIP_COST, activeChar, activeChar);
				activeChar.sendMessage("Payment for VisualEquip done!");
				return true;
			}
		}
		
		// Reached only when no rule above decided. Without premium-only the change is allowed at
		// no cost. With premium-only set, a player reaching here is refused without a message.
		if (!Config.VISUAL_EQUIP_PREMIUM_ONLY)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Applies a race change in one of two modes. In infinite mode with race enabled, holding an
	 * item with id 23034 is enough and nothing is charged. With infinite mode off, canBeUsed
	 * decides. With infinite mode on but race disabled, neither branch runs, nothing changes and
	 * _dressSuccess stays false.
	 */
	private void VisualRaceAlternative(L2PcInstance activeChar, int classId)
	{
		if (Config.VISUAL_EQUIP_INFINITE_ENABLE && Config.VISUAL_EQUIP_INFINITE_RACE_ENABLE)
		{
			// Only the item's presence counts here. It is not consumed, so the change can be
			// repeated freely while it is held.
			if (activeChar.getInventory().getItemByItemId(23034) != null)
			{
				doVisualRace(activeChar, classId);
			}
		}
		else if (!Config.VISUAL_EQUIP_INFINITE_ENABLE)
		{
			if (canBeUsed(activeChar))
			{
				doVisualRace(activeChar, classId);
			}
		}
	}
	
	/**
	 * Stores the race ordinal, turns on the alternative-class flag, and sets _type and
	 * _dressSuccess so that useVoicedCommand persists the key afterwards.
	 */
	private void doVisualRace(L2PcInstance activeChar, int classId)
	{
		activeChar.setAlternativeClassId(classId);
		activeChar.setAlternativeClass(true);
		_type = "race";
		// Each update sends an InventoryUpdate to the player and broadcasts the user info, and
		// this pair runs twice in a row, as in every apply and restore method here.
		updateIU(activeChar);
		updateIU(activeChar);
		_dressSuccess = true;
		activeChar.sendMessage("Add new Visual Class, sucessfully!");
	}
	
	/**
	 * Follows the same gating as VisualRaceAlternative, but uses the shield infinite flag and an
	 * item with id 23033.
	 */
	private void VisualShieldAlternative(L2PcInstance activeChar, int posShieldOnArray)
	{
		if (Config.VISUAL_EQUIP_INFINITE_ENABLE && Config.VISUAL_EQUIP_INFINITE_SHIELD_ENABLE)
		{
			if (activeChar.getInventory().getItemByItemId(23033) != null)
			{
				doVisualShield(activeChar, posShieldOnArray);
			}
		}
		else if (!Config.VISUAL_EQUIP_INFINITE_ENABLE)
		{
			if (canBeUsed(activeChar))
			{
				doVisualShield(activeChar, posShieldOnArray);
			}
		}
	}
	
	/**
	 * Sets the shield index and the shared alternative-equip flag. That flag is also used by armor
	 * and weapon, so restoring one slot turns it off only when the other two slots are empty.
	 */
	private void doVisualShield(L2PcInstance activeChar, int posShieldOnArray)
	{
		activeChar.setAlternativeShield(posShieldOnArray);
		activeChar.setAlternativeEquip(true);
		_type = "shield";
		updateIU(activeChar);
		updateIU(activeChar);
		_dressSuccess = true;
		activeChar.sendMessage("Add new Visual Equip, sucessfully!");
	}
	
	/**
	 * Follows the same gating as VisualRaceAlternative, but uses the weapon infinite flag and an
	 * item with id 23032.
	 */
	private void VisualWeaponAlternative(L2PcInstance activeChar, int posWeaponOnArray)
	{
		if (Config.VISUAL_EQUIP_INFINITE_ENABLE && Config.VISUAL_EQUIP_INFINITE_WEAPON_ENABLE)
		{
			if (activeChar.getInventory().getItemByItemId(23032) != null)
			{
				doVisualWeapon(activeChar, posWeaponOnArray);
			}
		}
		else if (!Config.VISUAL_EQUIP_INFINITE_ENABLE)
		{
			if (canBeUsed(activeChar))
			{
				doVisualWeapon(activeChar, posWeaponOnArray);
			}
		}
	}
	
	/**
	 * Sets the weapon index and the shared equip flag, and records "weapon" as the slot to
	 * persist.
	 */
	private void doVisualWeapon(L2PcInstance activeChar, int posWeaponOnArray)
	{
		activeChar.setAlternativeWeapon(posWeaponOnArray);
		activeChar.setAlternativeEquip(true);
		_type = "weapon";
		updateIU(activeChar);
		updateIU(activeChar);
		_dressSuccess = true;
		activeChar.sendMessage("Add new Visual Equip, sucessfully!");
	}
	
	/**
	 * Follows the same gating as VisualRaceAlternative, but uses the armor infinite flag and an
	 * item with id 23031.
	 */
	private void VisualEquipAlternative(L2PcInstance activeChar, int posArmorOnArray)
	{
		if (Config.VISUAL_EQUIP_INFINITE_ENABLE && Config.VISUAL_EQUIP_INFINITE_ARMOR_ENABLE)
		{
			if (activeChar.getInventory().getItemByItemId(23031) != null)
			{
				doVisualEquip(activeChar, posArmorOnArray);
			}
		}
		else if (!Config.VISUAL_EQUIP_INFINITE_ENABLE)
		{
			if (canBeUsed(activeChar))
			{
				doVisualEquip(activeChar, posArmorOnArray);
			}
		}
	}
	
	/**
	 * Sets the armor index and the shared equip flag, and records "armor" as the slot to persist.
	 */
	private void doVisualEquip(L2PcInstance activeChar, int posArmorOnArray)
	{
		activeChar.setAlternativeArmor(posArmorOnArray);
		activeChar.setAlternativeEquip(true);
		_type = "armor";
		updateIU(activeChar);
		updateIU(activeChar);
		_dressSuccess = true;
		activeChar.sendMessage("Add new Visual Equip, sucessfully!");
	}
	
	/**
	 * @param activeChar to restore original Equip, all Visual Equip are eliminated
	 */
	public void restoreVisualFull(L2PcInstance activeChar)
	{
		// Both flags drop and all four slots return to -1, the value that the restore cases test
		// with == -1 and the persist block tests with >= 0. Stored rows are not touched here,
		// which lets the preview revert reload them right after.
		activeChar.setAlternativeEquip(false);
		activeChar.setAlternativeClass(false);
		activeChar.setAlternativeArmor(-1);
		activeChar.setAlternativeShield(-1);
		activeChar.setAlternativeWeapon(-1);
		activeChar.setAlternativeClassId(-1);
		updateIU(activeChar);
		updateIU(activeChar);
		activeChar.sendMessage("Restore Visual Equip, sucessfully!");
	}
	
	/**
	 * @param activeChar if exist Visual Weapon active, restore original Weapon
	 */
	public void restoreVisualWeapon(L2PcInstance activeChar)
	{
		// If armor & shield no have alternative > Clear All alternative
		if ((activeChar.getAlternativeArmor() < 0) && (activeChar.getAlternativeShield() < 0))
		{
			// The shared flag is cleared only when armor and shield are both unset, so a visual
			// armor or shield stays shown after the weapon is removed. The race flag is separate
			// and stays untouched.
			activeChar.setAlternativeEquip(false);
		}
		
		// -1 marks the weapon slot as empty. The restoreWeapon case checks for this value before
		// clearing the stored row.
		activeChar.setAlternativeWeapon(-1);
		updateIU(activeChar);
		updateIU(activeChar);
		activeChar.sendMessage("Restore Visual Equip, sucessfully!");
	}
	
	/**
	 * @param activeChar if exist Visual Armor active, restore original Armor
	 */
	public void restoreVisualArmor(L2PcInstance activeChar)
	{
		// If shield & weapon no have alternative > Clear All alternative
		if ((activeChar.getAlternativeShield() < 0) && (activeChar.getAlternativeWeapon() < 0))
		{
			// The shared equip flag stays on while a visual shield or weapon is still set.
			activeChar.setAlternativeEquip(false);
		}
		
		// The armor slot is reset unconditionally, so the restoreArmor case's == -1 check always
		// passes afterwards.
		activeChar.setAlternativeArmor(-1);
		updateIU(activeChar);
		updateIU(activeChar);
		activeChar.sendMessage("Restore Visual Equip, sucessfully!");
	}
	
	/**
	 * @param activeChar if exist Visual Shield active, restore original Shield
	 */
	public void restoreVisualShield(L2PcInstance activeChar)
	{
		// If armor & weapon no have alternative > Clear All alternative
		if ((activeChar.getAlternativeArmor() < 0) && (activeChar.getAlternativeWeapon() < 0))
		{
			// The shared equip flag stays on while a visual armor or weapon is still set.
			activeChar.setAlternativeEquip(false);
		}
		
		activeChar.setAlternativeShield(-1);
		updateIU(activeChar);
		updateIU(activeChar);
		activeChar.sendMessage("Restore Visual Equip, sucessfully!");
	}
	
	/**
	 * @param activeChar if exist Visual Class active, restore original Class
	 */
	public void restoreVisualRace(L2PcInstance activeChar)
	{
		// Race uses its own flag, so this restore never affects the armor, shield or weapon slots.
		activeChar.setAlternativeClass(false);
		activeChar.setAlternativeClassId(-1);
		updateIU(activeChar);
		updateIU(activeChar);
		activeChar.sendMessage("Restore Visual Equip, sucessfully!");
	}
	
	/**
	 * Chooses one of four menu pages from the two config flags, always loaded for the "en" locale.
	 * Shield only gives option 1, weapon only option 2, and both give option 3. With neither, the
	 * base page is shown.
	 */
	private void checkHtml(L2PcInstance activeChar)
	{
		if (Config.ALLOW_SHIELD_ON_VISUALEQUIP && !Config.ALLOW_WEAPON_ON_VISUALEQUIP)
		{
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whitedev/visualEquip/DressmeOption1.htm")));
		}
		else if (Config.ALLOW_SHIELD_ON_VISUALEQUIP && Config.ALLOW_WEAPON_ON_VISUALEQUIP)
		{
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whitedev/visualEquip/DressmeOption3.htm")));
		}
		else if (!Config.ALLOW_SHIELD_ON_VISUALEQUIP && Config.ALLOW_WEAPON_ON_VISUALEQUIP)
		{
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whitedev/visualEquip/DressmeOption2.htm")));
		}
		else
		{
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whitedev/visualEquip/Dressme.htm")));
		}
	}
	
	/**
	 * Pushes a freshly built InventoryUpdate to the player and then broadcasts the user info, so
	 * both the player and those nearby receive the changed appearance.
	 */
	private void updateIU(L2PcInstance activeChar)
	{
		activeChar.sendPacket(new InventoryUpdate());
		activeChar.broadcastUserInfo();
	}
	
	/**
	 * The annotations register this method for the login event of any player. Each login reapplies
	 * whatever VisualEquipSQL holds for that character.
	 */
	@RegisterEvent(EventType.ON_PLAYER_LOGIN)
	@RegisterType(ListenerRegisterType.GLOBAL_PLAYERS)
	public final void onLogin(OnPlayerLogin event)
	{
		if (event.getActiveChar() != null)
		{
			VisualEquipSQL.getInstance().restoreVisualEquip(event.getActiveChar());
		}
	}
	
	/**
	 * The returned array is the shared static one, so a caller that modified it would change the
	 * command list for every instance.
	 */
	@Override
	public String[] getVoicedCommandList()
	{
		return _voicedCommands;
	}
	
	/**
	 * Returns the single instance held in SingletonHolder. Java builds it the first time the
	 * holder class is used, so the constructor runs once, lazily and thread-safely.
	 */
	public static VisualEquip getInstance()
	{
		return SingletonHolder._instance;
	}
	
	private static class SingletonHolder
	{
		protected static final VisualEquip _instance = new VisualEquip();
	}
}
