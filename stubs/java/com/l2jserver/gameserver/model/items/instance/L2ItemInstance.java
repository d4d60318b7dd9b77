/*
 * Stand-in for the game server's class L2ItemInstance: one item, with its count, the paperdoll
 * slot it is worn in (-1 when not worn) and its augmentation.
 */
package com.l2jserver.gameserver.model.items.instance;

import com.l2jserver.gameserver.datatables.ItemTable;
import com.l2jserver.gameserver.model.L2Augmentation;
import com.l2jserver.gameserver.model.L2Object;
import com.l2jserver.gameserver.model.items.L2Item;

public final class L2ItemInstance extends L2Object
{
	private final L2Item _item;
	private long _count = 1;
	private int _slot = -1;
	private L2Augmentation _augmentation;
	
	public L2ItemInstance(int itemId)
	{
		_item = ItemTable.getInstance().getTemplate(itemId);
		if (_item == null)
		{
			throw new IllegalArgumentException("No item template " + itemId);
		}
	}
	
	public L2Item getItem()
	{
		return _item;
	}
	
	public int getId()
	{
		return _item.getId();
	}
	
	public String getName()
	{
		return _item.getName();
	}
	
	public boolean isWeapon()
	{
		return _item.isWeapon();
	}
	
	public long getCount()
	{
		return _count;
	}
	
	public void setCount(long count)
	{
		// Any value is stored as given, while the game server's item turns a count below -1 into
		// 0.
		_count = count;
	}
	
	public int getLocationSlot()
	{
		return _slot;
	}
	
	public void setLocationSlot(int slot)
	{
		_slot = slot;
	}
	
	public boolean isEquipped()
	{
		return _slot >= 0;
	}
	
	public L2Augmentation getAugmentation()
	{
		return _augmentation;
	}
	
	public void setAugmentation(L2Augmentation augmentation)
	{
		_augmentation = augmentation;
	}
}
