/*
 * Stand-in for the game server's class NpcSay: a line that an NPC says, in a chat kind.
 */
package com.l2jserver.gameserver.network.serverpackets;

public final class NpcSay extends L2GameServerPacket
{
	private final int _messageType;
	private final int _npcId;
	private final String _text;
	
	/**
	 * The stub drops objectId, which the game server's class sends to the client.
	 */
	public NpcSay(int objectId, int messageType, int npcId, String text)
	{
		_messageType = messageType;
		_npcId = npcId;
		_text = text;
	}
	
	@Override
	public String getText()
	{
		return "[" + _messageType + "] NPC " + _npcId + ": " + _text;
	}
}
