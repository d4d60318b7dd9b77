/*
 * Stand-in for the game server's class L2Augmentation: an augmentation, known by its id.
 */
package com.l2jserver.gameserver.model;

public final class L2Augmentation
{
	private final int _id;
	
	public L2Augmentation(int id)
	{
		_id = id;
	}
	
	public int getId()
	{
		return _id;
	}
}
