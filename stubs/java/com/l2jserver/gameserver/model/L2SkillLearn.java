/*
 * Stand-in for the game server's class L2SkillLearn: a skill and level that a skill tree teaches.
 */
package com.l2jserver.gameserver.model;

public final class L2SkillLearn
{
	private final int _skillId;
	private final int _skillLevel;
	
	public L2SkillLearn(int skillId, int skillLevel)
	{
		_skillId = skillId;
		_skillLevel = skillLevel;
	}
	
	public int getSkillId()
	{
		return _skillId;
	}
	
	public int getSkillLevel()
	{
		return _skillLevel;
	}
}
