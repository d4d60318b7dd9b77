/*
 * Stand-in for the game server's class L2NpcTemplate: an NPC template, read from
 * stubs/data/npcs.txt.
 */
package com.l2jserver.gameserver.model.actor.templates;

public final class L2NpcTemplate
{
	private final int _id;
	private final String _type;
	private final int _level;
	private final int _maxHp;
	private final String _name;
	
	/**
	 * @param type the NPC's class type: L2Npc, L2Monster or L2RaidBoss
	 */
	public L2NpcTemplate(int id, String type, int level, int maxHp, String name)
	{
		_id = id;
		_type = type;
		_level = level;
		_maxHp = maxHp;
		_name = name;
	}
	
	public int getId()
	{
		return _id;
	}
	
	public String getType()
	{
		return _type;
	}
	
	public int getLevel()
	{
		return _level;
	}
	
	public int getMaxHp()
	{
		return _maxHp;
	}
	
	public String getName()
	{
		return _name;
	}
}
