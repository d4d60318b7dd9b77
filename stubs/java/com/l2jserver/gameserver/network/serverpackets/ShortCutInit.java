/*
 * Stand-in for the game server's class ShortCutInit: the player's whole shortcut bar.
 */
package com.l2jserver.gameserver.network.serverpackets;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public final class ShortCutInit extends L2GameServerPacket
{
	private final String _shortCuts;
	
	public ShortCutInit(L2PcInstance activeChar)
	{
		_shortCuts = activeChar.getAllShortCuts().toString();
	}
	
	@Override
	public String getText()
	{
		return _shortCuts;
	}
}
