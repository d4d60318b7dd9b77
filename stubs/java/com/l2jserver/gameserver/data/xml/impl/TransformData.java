/*
 * Stand-in for the game server's class TransformData: puts a player into a transformation.
 */
package com.l2jserver.gameserver.data.xml.impl;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public final class TransformData
{
	private static final TransformData INSTANCE = new TransformData();
	
	/**
	 * @return {@code false} if the player is already transformed
	 */
	public boolean transformPlayer(int id, L2PcInstance player)
	{
		if (player.isTransformed())
		{
			return false;
		}
		// Any id transforms here, where the server's table returns false for an id it does not
		// know.
		player.transform(id);
		return true;
	}
	
	public static TransformData getInstance()
	{
		return INSTANCE;
	}
}
