/*
 * Stand-in for the game server's class InventoryUpdate: tells the client to refresh the inventory.
 */
package com.l2jserver.gameserver.network.serverpackets;

public final class InventoryUpdate extends L2GameServerPacket
{
	@Override
	public String getText()
	{
		return "inventory refreshed";
	}
}
