/*
 * Stand-in for the game server's enum Race, in the game's order.
 */
package com.l2jserver.gameserver.enums;

public enum Race
{
	HUMAN,
	ELF,
	DARK_ELF,
	ORC,
	DWARF,
	KAMAEL
}
