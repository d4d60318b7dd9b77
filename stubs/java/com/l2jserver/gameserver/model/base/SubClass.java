/*
 * Stand-in for the game server's class SubClass: one of the player's subclasses.
 */
package com.l2jserver.gameserver.model.base;

public final class SubClass
{
	private int _classId;
	
	public int getClassId()
	{
		return _classId;
	}
	
	public void setClassId(int classId)
	{
		_classId = classId;
	}
}
