/*
 * Stand-in for the game server's class UserInfo: the player's own look, as his client shows it.
 */
package com.l2jserver.gameserver.network.serverpackets;

import com.l2jserver.gameserver.data.xml.impl.ClassListData;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public final class UserInfo extends L2GameServerPacket
{
	private final String _text;
	
	public UserInfo(L2PcInstance player)
	{
		_text = player.getName() + ", level " + player.getLevel() + " " + ClassListData.getInstance().getClass(player.getClassId()).getClientCode() + ", title '" + player.getTitle() + "'" + (player.isInvisible() ? ", invisible" : "") + (player.isTransformed() ? ", transformation " + player.getTransformationId() : "");
	}
	
	@Override
	public String getText()
	{
		return _text;
	}
}
