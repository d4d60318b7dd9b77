/*
 * Handles bypass commands that start with MelriRio. A class-change command checks and applies a
 * new class, then shows the equipment page for that class tier. Kit commands create fixed item
 * sets, grant a stack of a consumable with a shortcut, and equip everything. Teleport commands
 * move the player to fixed coordinates. All kit branches share one instance list: useBypass fills
 * it, equipItems adds, registers and equips each entry, and the branch then empties it before
 * sending the next page. The static helpers gate a class change on the player's level for the
 * current tier and accept only a child class, or any descendant when the entire-tree setting is
 * on.
 */
package MelriRio.handler;

import ZalriTra.ConfigWD;

import com.l2jserver.Config;
import com.l2jserver.gameserver.cache.HtmCache;
import com.l2jserver.gameserver.enums.Race;
import com.l2jserver.gameserver.enums.ShortcutType;
import com.l2jserver.gameserver.handler.IBypassHandler;
import com.l2jserver.gameserver.model.L2World;
import com.l2jserver.gameserver.model.Shortcut;
import com.l2jserver.gameserver.model.actor.L2Character;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.base.ClassId;
import com.l2jserver.gameserver.model.itemcontainer.PcInventory;
import com.l2jserver.gameserver.model.items.instance.L2ItemInstance;
import com.l2jserver.gameserver.network.serverpackets.NpcHtmlMessage;
import com.l2jserver.gameserver.network.serverpackets.ShortCutInit;

import java.util.ArrayList;

public class MelriRioBypassHandler implements IBypassHandler
{
	/**
	 * Command prefix. useBypass strips its length plus one separator character, so every incoming
	 * command must begin with exactly this text.
	 */
	public static final String BYPASS = "MelriRio";
	
	/**
	 * Scratch list that outlives each call. Every kit branch fills it, passes it to equipItems and
	 * then empties it, so anything left in it would be equipped again by the next kit command.
	 */
	private final ArrayList<L2ItemInstance> items = new ArrayList<>();
	/**
	 * Single-entry array handed back by getBypassList.
	 */
	private static final String[] _BYPASS_LIST =
	{
		BYPASS
	};

	/**
	 * Synchronized on the handler so two calls never fill or drain the shared items list at the
	 * same time. Returns false only when a class change is refused; every other command, including
	 * an unrecognised one, ends at return true.
	 */
	@Override
	public synchronized boolean useBypass(String command, L2PcInstance activeChar, L2Character target)
	{		
		// Drops the prefix and one separator, e.g. "MelriRio changeclass 10" becomes "changeclass
		// 10". A command no longer than the prefix makes substring throw
		// StringIndexOutOfBoundsException.
		command = command.substring(BYPASS.length() + 1);
		if (command.startsWith("changeclass")){
			// substring(12) skips the eleven letters of changeclass plus one separator, so
			// "changeclass 10" yields 10. A non-numeric remainder makes parseInt throw
			// NumberFormatException out of this method. A refused change returns false before any
			// page is sent.
			if(!checkAndChangeClass(activeChar, Integer.parseInt(command.substring(12)))){
				return false;
			}
			// Tier of the class just set. Tiers 1, 2 or 3 pick the matching equipment page when
			// the ConfigWD switch for that tier is on. In any other case no follow-up page is
			// sent, yet the call still returns true.
			int idLvl = activeChar.getClassId().level();
			String html;
			if((idLvl==1)&&(ConfigWD.WD_MELRIRIO_EQUIP_FIRSTJOB_ENABLE)){
				// Kamael characters get their own page at each tier; every other race shares the
				// magefighter page.
				if(Race.KAMAEL.equals(activeChar.getRace())){
					html = HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/kamael.htm");
				} else{
					html = HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/magefighter.htm");
				}
				activeChar.sendPacket(new NpcHtmlMessage(html));
			}
			else if((idLvl==2)&&(ConfigWD.WD_MELRIRIO_EQUIP_SECONDJOB_ENABLE)){
				if(Race.KAMAEL.equals(activeChar.getRace())){
					html = HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/kamael2.htm");
				} else{
					html = HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/magefighter2.htm");
				}
				activeChar.sendPacket(new NpcHtmlMessage(html));
			}
			else if((idLvl==3)&&(ConfigWD.WD_MELRIRIO_EQUIP_THIRDJOB_ENABLE)){
				if(Race.KAMAEL.equals(activeChar.getRace())){
					html = HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/kamael3.htm");
				} else{
					html = HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/magefighter3.htm");
				}
				activeChar.sendPacket(new NpcHtmlMessage(html));
			}
		} else if (command.equalsIgnoreCase("mage1")){
			items.add(new L2ItemInstance(470));
			items.add(new L2ItemInstance(437));
			items.add(new L2ItemInstance(2450));
			items.add(new L2ItemInstance(2411));
			items.add(new L2ItemInstance(2424));
			items.add(new L2ItemInstance(913));
			items.add(new L2ItemInstance(850));
			// Listed twice so that two separate instances are created, each added and equipped in
			// turn.
			items.add(new L2ItemInstance(850));			
			items.add(new L2ItemInstance(881));
			items.add(new L2ItemInstance(881));
			items.add(new L2ItemInstance(190));
			// The consumable stack has to be in the inventory before the next line, because
			// getItemByItemId there looks it up to take its object id.
			activeChar.getInventory().addItem("bss", 3948, 3000, activeChar, activeChar);
			// Binds the stack's object id to shortcut slot 11 on page 0. ShortCutInit then resends
			// the whole shortcut bar so the client shows the new entry.
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(3948).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			// Removing the list from itself clears every entry. This must run after equipItems,
			// since the field is reused by the next command.
			items.removeAll(items);
			// The mage kit leads straight to the teleport page; the light and heavy kits lead to a
			// weapon-choice page first.
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport1.htm")));		
		} else if (command.equalsIgnoreCase("light1")){
			// Same flow as mage1, with a different item set and consumable id, and no extra entry
			// after the paired ids.
			items.add(new L2ItemInstance(395));
			items.add(new L2ItemInstance(417));
			items.add(new L2ItemInstance(2448));
			items.add(new L2ItemInstance(2411));
			items.add(new L2ItemInstance(2424));
			items.add(new L2ItemInstance(913));
			items.add(new L2ItemInstance(850));
			items.add(new L2ItemInstance(850));
			items.add(new L2ItemInstance(881));
			items.add(new L2ItemInstance(881));
			activeChar.getInventory().addItem("bss", 1463, 3000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(1463).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/weapons1.htm")));
		} else if (command.equalsIgnoreCase("heavy1")){
			// Same flow as light1, ending on the same weapons1 page.
			items.add(new L2ItemInstance(352));
			items.add(new L2ItemInstance(2378));
			items.add(new L2ItemInstance(2449));
			items.add(new L2ItemInstance(2411));
			items.add(new L2ItemInstance(2425));
			items.add(new L2ItemInstance(913));
			items.add(new L2ItemInstance(850));
			items.add(new L2ItemInstance(850));
			items.add(new L2ItemInstance(881));
			items.add(new L2ItemInstance(881));
			activeChar.getInventory().addItem("bss", 1463, 3000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(1463).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/weapons1.htm")));
		} else if (command.equalsIgnoreCase("dagger1")){
			// Weapon kits hold a single entry. If that entry is a weapon, equipItems skips the
			// slot clearing and only adds and equips it. No consumable or shortcut is granted
			// here.
			items.add(new L2ItemInstance(225));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport1.htm")));
		} else if (command.equalsIgnoreCase("bow1")){
			items.add(new L2ItemInstance(280));
			// The bow kit also grants a 5000-count stack of another item, without registering a
			// shortcut for it.
			activeChar.getInventory().addItem("bss", 1341, 5000, activeChar, activeChar);
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport1.htm")));
		} else if (command.equalsIgnoreCase("fist1")){
			items.add(new L2ItemInstance(262));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport1.htm")));
		} else if (command.equalsIgnoreCase("sword1")){
			items.add(new L2ItemInstance(2499));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport1.htm")));
		} else if (command.equalsIgnoreCase("pole1")){
			items.add(new L2ItemInstance(297));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport1.htm")));
		} else if (command.equalsIgnoreCase("blunt1")){
			items.add(new L2ItemInstance(169));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport1.htm")));
		} else if (command.equalsIgnoreCase("teleport1")){
			// Fixed x, y, z destination; teleport11 offers a second destination for the same tier.
			activeChar.teleToLocation(-41569, 210082, -5085);
		} else if (command.equalsIgnoreCase("teleport11")){
			activeChar.teleToLocation(-53174, -250275, -7911);
		} else if (command.equalsIgnoreCase("mage2")){
			items.add(new L2ItemInstance(439));
			items.add(new L2ItemInstance(471));
			items.add(new L2ItemInstance(2454));
			items.add(new L2ItemInstance(2414));
			items.add(new L2ItemInstance(2430));
			items.add(new L2ItemInstance(119));
			items.add(new L2ItemInstance(854));
			items.add(new L2ItemInstance(854));			
			items.add(new L2ItemInstance(886));
			items.add(new L2ItemInstance(886));
			items.add(new L2ItemInstance(7716));
			activeChar.getInventory().addItem("bss", 3949, 6000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(3949).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("light2")){
			items.add(new L2ItemInstance(398));
			items.add(new L2ItemInstance(418));
			items.add(new L2ItemInstance(2455));
			items.add(new L2ItemInstance(2414));
			items.add(new L2ItemInstance(2431));
			items.add(new L2ItemInstance(119));
			items.add(new L2ItemInstance(854));
			items.add(new L2ItemInstance(854));
			items.add(new L2ItemInstance(886));
			items.add(new L2ItemInstance(886));
			activeChar.getInventory().addItem("bss", 1464, 6000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(1464).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/weapons2.htm")));
		} else if (command.equalsIgnoreCase("heavy2")){
			// Nine entries against ten in light2; the first entry still decides whether slots are
			// cleared.
			items.add(new L2ItemInstance(356));
			items.add(new L2ItemInstance(2462));
			items.add(new L2ItemInstance(2414));
			items.add(new L2ItemInstance(2438));
			items.add(new L2ItemInstance(119));
			items.add(new L2ItemInstance(854));
			items.add(new L2ItemInstance(854));
			items.add(new L2ItemInstance(886));
			items.add(new L2ItemInstance(886));
			activeChar.getInventory().addItem("bss", 1464, 6000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(1464).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/weapons2.htm")));
		} else if (command.equalsIgnoreCase("dagger2")){
			items.add(new L2ItemInstance(4772));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("bow2")){
			items.add(new L2ItemInstance(4824));
			activeChar.getInventory().addItem("bss", 1342, 5000, activeChar, activeChar);
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("fist2")){
			items.add(new L2ItemInstance(4794));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("sword2")){
			items.add(new L2ItemInstance(4708));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("pole2")){
			items.add(new L2ItemInstance(4854));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("dual2")){
			items.add(new L2ItemInstance(2591));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("swordT2")){
			items.add(new L2ItemInstance(6347));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("blunt2")){
			items.add(new L2ItemInstance(4745));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport2.htm")));
		} else if (command.equalsIgnoreCase("teleport2")){
			// Tier-two destinations, chosen by teleport2 or teleport22.
			activeChar.teleToLocation(63192, 26189, -3757);
		} else if (command.equalsIgnoreCase("teleport22")){
			activeChar.teleToLocation(167047, 20304, -3328);
		} else if (command.equalsIgnoreCase("mage3")){
			items.add(new L2ItemInstance(6383));
			items.add(new L2ItemInstance(6384));
			items.add(new L2ItemInstance(6386));
			items.add(new L2ItemInstance(6385));
			items.add(new L2ItemInstance(920));
			items.add(new L2ItemInstance(858));
			items.add(new L2ItemInstance(858));			
			items.add(new L2ItemInstance(889));
			items.add(new L2ItemInstance(889));
			items.add(new L2ItemInstance(6579));
			activeChar.getInventory().addItem("bss", 3952, 1000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(3952).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("light3")){
			items.add(new L2ItemInstance(6379));
			items.add(new L2ItemInstance(6380));
			items.add(new L2ItemInstance(6382));
			items.add(new L2ItemInstance(6381));
			items.add(new L2ItemInstance(920));
			items.add(new L2ItemInstance(858));
			items.add(new L2ItemInstance(858));
			items.add(new L2ItemInstance(889));
			items.add(new L2ItemInstance(889));
			activeChar.getInventory().addItem("bss", 1467, 1000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(1467).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/weapons3.htm")));
		} else if (command.equalsIgnoreCase("heavy3")){
			// Heavy tier-three set with five leading entries before the paired ids.
			items.add(new L2ItemInstance(6373));
			items.add(new L2ItemInstance(6374));
			items.add(new L2ItemInstance(6375));
			items.add(new L2ItemInstance(6378));
			items.add(new L2ItemInstance(6376));
			items.add(new L2ItemInstance(920));
			items.add(new L2ItemInstance(858));
			items.add(new L2ItemInstance(858));
			items.add(new L2ItemInstance(889));
			items.add(new L2ItemInstance(889));
			activeChar.getInventory().addItem("bss", 1467, 1000, activeChar, activeChar);
			activeChar.registerShortCut(new Shortcut(11, 0, ShortcutType.ITEM, activeChar.getInventory().getItemByItemId(1467).getObjectId(), 0, 0));
			activeChar.sendPacket(new ShortCutInit(activeChar));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/weapons3.htm")));
		} else if (command.equalsIgnoreCase("dagger3")){
			items.add(new L2ItemInstance(6367));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("bow3")){
			items.add(new L2ItemInstance(7575));
			// Tier-three bow kit grants the same 5000 count as the lower tiers, with a different
			// item id.
			activeChar.getInventory().addItem("bss", 1345, 5000, activeChar, activeChar);
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("fist3")){
			items.add(new L2ItemInstance(6371));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("sword3")){
			items.add(new L2ItemInstance(6364));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("pole3")){
			items.add(new L2ItemInstance(6370));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("dual3")){
			items.add(new L2ItemInstance(6580));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("swordT3")){
			items.add(new L2ItemInstance(6372));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("blunt3")){
			items.add(new L2ItemInstance(6585));
			equipItems(activeChar, items);
			items.removeAll(items);
			activeChar.sendPacket(new NpcHtmlMessage(HtmCache.getInstance().getHtm("en", "data/html/whiteDev/Melririo/teleport3.htm")));
		} else if (command.equalsIgnoreCase("teleport3")){
			// Tier-three destinations, chosen by teleport3 or teleport33.
			activeChar.teleToLocation(125740, -40864, -3736);
		} else if (command.equalsIgnoreCase("teleport33")){
			activeChar.teleToLocation(146990, -67128, -3640);
		}		
		// Reached by every branch except a refused class change.
		return true;		
	}
	
	/**
	 * Equips a prepared kit in list order: each instance is added to the inventory, registered in
	 * the world's object table and equipped. An empty list does nothing, and the slot clearing is
	 * skipped as well.
	 */
	private void equipItems(L2PcInstance activeChar,ArrayList<L2ItemInstance> items)
	{
		// An armor set replaces what is worn in these paperdoll slots first
		if (!items.isEmpty() && !items.get(0).isWeapon()){
			// Slots 8, 9, 13, 14 and the neck slot are cleared only for kits whose first entry is
			// not a weapon. Weapon kits leave every worn item in place.
			activeChar.getInventory().unEquipItemInSlot(8);
			activeChar.getInventory().unEquipItemInSlot(9);
			activeChar.getInventory().unEquipItemInSlot(13);
			activeChar.getInventory().unEquipItemInSlot(14);
			activeChar.getInventory().unEquipItemInSlot(PcInventory.PAPERDOLL_NECK);
		}
		for (L2ItemInstance i : items){
			// Adds the prepared instance under the process name melririo, passing null as the
			// reference object.
			activeChar.getInventory().addItem("melririo", i, activeChar, null);
			// Registers the new instance in the world's object table so that lookups by its object
			// id can find it.
			L2World.getInstance().storeObject(i);
			activeChar.useEquippableItem(i,false);
		}
	}
	
	/**
	 * Applies a class change. The level gate and the parent check must both pass before setClassId
	 * runs. After that, the new class is written to the active subclass record or to the base
	 * class, and the change is broadcast. Example: a level 39 player in a tier-1 class needs level
	 * 40, so the call returns false unless ALLOW_ENTIRE_TREE is set.
	 */
	public static final boolean checkAndChangeClass(L2PcInstance player, int val)
	{
		ClassId currentClassId = player.getClassId();

		// With ALLOW_ENTIRE_TREE on, the level gate is skipped entirely, whatever the player's
		// level.
		if ((getMinLevel(currentClassId.level()) > player.getLevel()) && !Config.ALLOW_ENTIRE_TREE){
			return false;
		}
		if (!validateClassId(currentClassId, val)){
			return false;
		}
		player.setClassId(val);
		
		// Keeps the stored class of whichever slot is active, subclass or base, in step with the
		// class just set.
		if (player.isSubClassActive()){
			player.getSubClasses().get(player.getClassIndex()).setClassId(player.getActiveClass());
		} else{
			player.setBaseClass(player.getActiveClass());
		}
		
		// Sends the updated character data out so clients see the new class.
		player.broadcastUserInfo();
		return true;
	}
	
	/**
	 * Minimum player level for leaving a class of the given tier: tier 0 needs 20, tier 1 needs
	 * 40, tier 2 needs 76. Any higher tier returns Integer.MAX_VALUE, which no level reaches, so
	 * only ALLOW_ENTIRE_TREE gets such a change past the gate.
	 */
	private static final int getMinLevel(int level)
	{
		switch (level)
		{
			case 0:
				return 20;
			case 1:
				return 40;
			case 2:
				return 76;
			default:
				return Integer.MAX_VALUE;
		}
	}
	

	/**
	 * Resolves the numeric id first. Any exception thrown by ClassId.getClassId is swallowed and
	 * reported as an invalid id.
	 */
	private static final boolean validateClassId(ClassId oldCID, int val)
	{
		try
		{
			return validateClassId(oldCID, ClassId.getClassId(val));
		}
		catch (Exception e){}
		return false;
	}
	
	/**
	 * Rejects a null class or one without a race. It then accepts newCID when oldCID is its direct
	 * parent. With ALLOW_ENTIRE_TREE it also accepts any class for which childOf(oldCID) holds.
	 * Example: with the setting off, a jump two tiers down fails, because oldCID is the
	 * grandparent rather than the parent.
	 */
	public static final boolean validateClassId(ClassId oldCID, ClassId newCID)
	{
		if ((newCID == null) || (newCID.getRace() == null)){
			return false;
		}
		if (oldCID.equals(newCID.getParent())) return true;
		else if(Config.ALLOW_ENTIRE_TREE&&newCID.childOf(oldCID)){
			return true;
		}
		
		return false;
	}
	
	@Override
	public String[] getBypassList()
	{
		// Returns the same array instance on every call.
		return _BYPASS_LIST;
	}
}
