/*
 * Stand-in for the game server's class Shortcut: one slot of the player's shortcut bar.
 */
package com.l2jserver.gameserver.model;

import com.l2jserver.gameserver.enums.ShortcutType;

public final class Shortcut
{
	private final int _slot;
	private final int _page;
	private final ShortcutType _type;
	private final int _id;
	
	/**
	 * Level and characterType are dropped here, unlike the server's shortcut.
	 */
	public Shortcut(int slot, int page, ShortcutType type, int id, int level, int characterType)
	{
		_slot = slot;
		_page = page;
		_type = type;
		_id = id;
	}
	
	public int getSlot()
	{
		return _slot;
	}
	
	public int getPage()
	{
		return _page;
	}
	
	@Override
	public String toString()
	{
		return "page " + _page + " slot " + _slot + ": " + _type + " " + _id;
	}
}
