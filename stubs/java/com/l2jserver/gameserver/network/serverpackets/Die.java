/*
 * Stand-in for the game server's class Die: a creature has died.
 */
package com.l2jserver.gameserver.network.serverpackets;

import com.l2jserver.gameserver.model.actor.L2Character;

public final class Die extends L2GameServerPacket
{
	private final String _name;
	
	public Die(L2Character character)
	{
		_name = character.getName();
	}
	
	@Override
	public String getText()
	{
		return _name + " is dead";
	}
}
