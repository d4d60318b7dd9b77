/*
 * Stand-in for the game server's class CreatureSay: a chat message of a kind (0 general, 1 shout,
 * 2 whisper, 3 party, 4 clan, 8 trade, 10 announce, 15 alliance, 17 hero, 18 critical announce,
 * 20 battlefield) from a sender.
 */
package com.l2jserver.gameserver.network.serverpackets;

public final class CreatureSay extends L2GameServerPacket
{
	private final int _messageType;
	private final String _charName;
	private final String _text;
	
	/**
	 * The stub drops objectId, which the game server's class sends to the client.
	 */
	public CreatureSay(int objectId, int messageType, String charName, String text)
	{
		_messageType = messageType;
		_charName = charName;
		_text = text;
	}
	
	@Override
	public String getText()
	{
		return "[" + _messageType + "] " + _charName + ": " + _text;
	}
}
