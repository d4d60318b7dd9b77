/*
 * Stand-in for the game server's interface IBypassHandler: answers the bypasses (html buttons)
 * whose first word it lists.
 */
package com.l2jserver.gameserver.handler;

import com.l2jserver.gameserver.model.actor.L2Character;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public interface IBypassHandler
{
	boolean useBypass(String command, L2PcInstance activeChar, L2Character bypassOrigin);
	
	String[] getBypassList();
}
