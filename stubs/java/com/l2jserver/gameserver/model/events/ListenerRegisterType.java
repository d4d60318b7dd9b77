/*
 * Stand-in for the game server's enum ListenerRegisterType: whose events a listener hears.
 */
package com.l2jserver.gameserver.model.events;

public enum ListenerRegisterType
{
	GLOBAL,
	GLOBAL_PLAYERS
}
