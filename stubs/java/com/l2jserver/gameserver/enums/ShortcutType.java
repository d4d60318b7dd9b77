/*
 * Stand-in for the game server's enum ShortcutType: what a shortcut points at.
 */
package com.l2jserver.gameserver.enums;

public enum ShortcutType
{
	ITEM
}
