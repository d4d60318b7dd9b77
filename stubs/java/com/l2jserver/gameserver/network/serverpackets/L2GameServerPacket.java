/*
 * Stand-in for the game server's class L2GameServerPacket: a packet to a player's client, printed
 * as its kind and text.
 */
package com.l2jserver.gameserver.network.serverpackets;

public abstract class L2GameServerPacket
{
	/**
	 * @return what the client shows of this packet
	 */
	public abstract String getText();
	
	@Override
	public String toString()
	{
		return getClass().getSimpleName() + ": " + getText();
	}
}
