/*
 * Stand-in for the game server's class QuestState: a player's state in a script.
 */
package com.l2jserver.gameserver.model.quest;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public final class QuestState
{
	private final L2PcInstance _player;
	
	QuestState(L2PcInstance player)
	{
		_player = player;
	}
	
	public L2PcInstance getPlayer()
	{
		return _player;
	}
}
