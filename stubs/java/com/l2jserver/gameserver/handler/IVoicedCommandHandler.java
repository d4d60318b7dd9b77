/*
 * Stand-in for the game server's interface IVoicedCommandHandler: answers the chat commands
 * (.command params) that it lists.
 */
package com.l2jserver.gameserver.handler;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public interface IVoicedCommandHandler
{
	boolean useVoicedCommand(String command, L2PcInstance activeChar, String params);
	
	String[] getVoicedCommandList();
}
