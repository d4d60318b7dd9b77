/*
 * Stand-in for the game server's class PcInventory: the player's items with their real counts,
 * and the paperdoll of worn items.
 */
package com.l2jserver.gameserver.model.itemcontainer;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.items.instance.L2ItemInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PcInventory
{
	public static final int PAPERDOLL_NECK = 4;
	public static final int PAPERDOLL_RHAND = 5;
	public static final int PAPERDOLL_CHEST = 6;
	public static final int PAPERDOLL_LHAND = 7;
	public static final int PAPERDOLL_LEGS = 11;
	
	/** Paperdoll slot of each body part; an ear or a finger takes the next slot when this one is worn. */
	private static final Map<String, Integer> SLOTS = Map.ofEntries(Map.entry("head", 1), Map.entry("neck", PAPERDOLL_NECK), Map.entry("rhand", PAPERDOLL_RHAND), Map.entry("lrhand", PAPERDOLL_RHAND), Map.entry("chest", PAPERDOLL_CHEST), Map.entry("fullarmor", PAPERDOLL_CHEST), Map.entry("lhand", PAPERDOLL_LHAND), Map.entry("ear", 8), Map.entry("gloves", 10), Map.entry("legs", PAPERDOLL_LEGS), Map.entry("feet", 12), Map.entry("finger", 13));
	
	private final List<L2ItemInstance> _items = new ArrayList<>();
	private final L2ItemInstance[] _paperdoll = new L2ItemInstance[17];
	
	public synchronized List<L2ItemInstance> getItems()
	{
		return new ArrayList<>(_items);
	}
	
	public synchronized L2ItemInstance getItemByItemId(int itemId)
	{
		for (L2ItemInstance item : _items)
		{
			if (item.getId() == itemId)
			{
				return item;
			}
		}
		return null;
	}
	
	/**
	 * This stub ignores the enchant level and counts every item of the id. The game server counts
	 * only items of that enchant level, unless the level is negative.
	 */
	public synchronized long getInventoryItemCount(int itemId, int enchantLevel)
	{
		long count = 0;
		for (L2ItemInstance item : _items)
		{
			if (item.getId() == itemId)
			{
				count += item.getCount();
			}
		}
		return count;
	}
	
	public synchronized L2ItemInstance addItem(String process, int itemId, long count, L2PcInstance actor, Object reference)
	{
		final L2ItemInstance item = new L2ItemInstance(itemId);
		item.setCount(count);
		return addItem(process, item, actor, reference);
	}
	
	/**
	 * Puts the item in the inventory; a stackable item joins the stack of its kind.
	 */
	public synchronized L2ItemInstance addItem(String process, L2ItemInstance item, L2PcInstance actor, Object reference)
	{
		final L2ItemInstance stack = getItemByItemId(item.getId());
		if (item.getItem().isStackable() && (stack != null))
		{
			stack.setCount(stack.getCount() + item.getCount());
			return stack;
		}
		_items.add(item);
		return item;
	}
	
	/**
	 * Takes count items of that id away; when the inventory holds fewer, nothing is taken.
	 * @return the last item taken from, or {@code null} if nothing was taken
	 */
	public synchronized L2ItemInstance destroyItemByItemId(String process, int itemId, long count, L2PcInstance actor, Object reference)
	{
		if (getInventoryItemCount(itemId, -1) < count)
		{
			return null;
		}
		L2ItemInstance item = null;
		for (long left = count; left > 0;)
		{
			item = getItemByItemId(itemId);
			final long taken = Math.min(left, item.getCount());
			item.setCount(item.getCount() - taken);
			left -= taken;
			if (item.getCount() == 0)
			{
				unEquipItemInSlot(item.getLocationSlot());
				_items.remove(item);
			}
		}
		return item;
	}
	
	public synchronized L2ItemInstance getPaperdollItem(int slot)
	{
		return _paperdoll[slot];
	}
	
	/**
	 * Takes off what is worn in that slot.
	 * @return the item taken off, or {@code null} if the slot was empty
	 */
	public synchronized L2ItemInstance unEquipItemInSlot(int slot)
	{
		if ((slot < 0) || (_paperdoll[slot] == null))
		{
			return null;
		}
		final L2ItemInstance item = _paperdoll[slot];
		_paperdoll[slot] = null;
		item.setLocationSlot(-1);
		return item;
	}
	
	/**
	 * Wears the item in the slot of its body part, taking off what the slot (or a two-slot item
	 * that it overlaps) held.
	 * @return {@code false} if the item can't be worn
	 */
	public synchronized boolean equipItem(L2ItemInstance item)
	{
		final String bodyPart = item.getItem().getBodyPart();
		final Integer baseSlot = SLOTS.get(bodyPart);
		if ((baseSlot == null) || !_items.contains(item))
		{
			return false;
		}
		unEquipItemInSlot(item.getLocationSlot());
		int slot = baseSlot;
		if ((bodyPart.equals("ear") || bodyPart.equals("finger")) && (_paperdoll[slot] != null) && (_paperdoll[slot + 1] == null))
		{
			slot++;
		}
		switch (bodyPart)
		{
			case "fullarmor":
				unEquipItemInSlot(PAPERDOLL_LEGS);
				break;
			case "legs":
				unEquipWorn(PAPERDOLL_CHEST, "fullarmor");
				break;
			case "lrhand":
				unEquipItemInSlot(PAPERDOLL_LHAND);
				break;
			case "lhand":
				unEquipWorn(PAPERDOLL_RHAND, "lrhand");
				break;
		}
		unEquipItemInSlot(slot);
		_paperdoll[slot] = item;
		item.setLocationSlot(slot);
		return true;
	}
	
	private void unEquipWorn(int slot, String bodyPart)
	{
		if ((_paperdoll[slot] != null) && _paperdoll[slot].getItem().getBodyPart().equals(bodyPart))
		{
			unEquipItemInSlot(slot);
		}
	}
}
