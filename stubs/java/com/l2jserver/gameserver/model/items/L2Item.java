/*
 * Stand-in for the game server's class L2Item: an item template, read from stubs/data/items.txt.
 */
package com.l2jserver.gameserver.model.items;

public final class L2Item
{
	private final int _id;
	private final String _kind;
	private final String _bodyPart;
	private final String _name;
	
	/**
	 * @param id the item id
	 * @param kind weapon, armor, jewel or other; only items of the kind other stack
	 * @param bodyPart where it is worn (rhand, lrhand, lhand, chest, fullarmor, legs, head, gloves, feet, neck, ear, finger), or none
	 * @param name the item's name
	 */
	public L2Item(int id, String kind, String bodyPart, String name)
	{
		_id = id;
		_kind = kind;
		_bodyPart = bodyPart;
		_name = name;
	}
	
	public int getId()
	{
		return _id;
	}
	
	public String getName()
	{
		return _name;
	}
	
	public String getBodyPart()
	{
		return _bodyPart;
	}
	
	public boolean isWeapon()
	{
		return "weapon".equals(_kind);
	}
	
	public boolean isStackable()
	{
		return "other".equals(_kind);
	}
}
