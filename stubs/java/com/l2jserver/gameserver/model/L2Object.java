/*
 * Stand-in for the game server's class L2Object: anything in the world, with its object id and
 * location.
 */
package com.l2jserver.gameserver.model;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class L2Object
{
	private static final AtomicInteger NEXT_ID = new AtomicInteger(0x10000001);
	
	private final int _objectId;
	private int _x;
	private int _y;
	private int _z;
	
	protected L2Object()
	{
		this(NEXT_ID.getAndIncrement());
	}
	
	protected L2Object(int objectId)
	{
		_objectId = objectId;
	}
	
	public final int getObjectId()
	{
		return _objectId;
	}
	
	public int getX()
	{
		return _x;
	}
	
	public int getY()
	{
		return _y;
	}
	
	public int getZ()
	{
		return _z;
	}
	
	public void setXYZ(int x, int y, int z)
	{
		_x = x;
		_y = y;
		_z = z;
	}
}
