/*
 * Stand-in for the game server's class Skill: a skill at a level, aimed at one target or at an
 * area.
 */
package com.l2jserver.gameserver.model.skills;

public final class Skill implements Comparable<Skill>
{
	private final int _id;
	private final int _level;
	private final boolean _aoe;
	
	public Skill(int id, int level, boolean aoe)
	{
		_id = id;
		_level = level;
		_aoe = aoe;
	}
	
	public int getId()
	{
		return _id;
	}
	
	public boolean isAOE()
	{
		return _aoe;
	}
	
	@Override
	public int compareTo(Skill other)
	{
		return _id != other._id ? Integer.compare(_id, other._id) : Integer.compare(_level, other._level);
	}
}
