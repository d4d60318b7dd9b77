/*
 * Stand-in for the game server's event OnPlayerLogin: a player entered the world.
 */
package com.l2jserver.gameserver.model.events.impl.character.player;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public final class OnPlayerLogin
{
	private final L2PcInstance _activeChar;
	
	public OnPlayerLogin(L2PcInstance activeChar)
	{
		_activeChar = activeChar;
	}
	
	public L2PcInstance getActiveChar()
	{
		return _activeChar;
	}
}
