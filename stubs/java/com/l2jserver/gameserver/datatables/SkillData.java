/*
 * Stand-in for the game server's class SkillData: the skills by id and level. The stand-in knows
 * two: one aimed at a single target and one aimed at an area, for the console's skill action.
 */
package com.l2jserver.gameserver.datatables;

import com.l2jserver.gameserver.model.skills.Skill;

import java.util.HashMap;
import java.util.Map;

public final class SkillData
{
	public static final int POWER_STRIKE = 3;
	public static final int WHIRLWIND = 36;
	
	private static final SkillData INSTANCE = new SkillData();
	
	private final Map<String, Skill> _skills = new HashMap<>();
	
	private SkillData()
	{
		_skills.put(POWER_STRIKE + "-1", new Skill(POWER_STRIKE, 1, false));
		_skills.put(WHIRLWIND + "-1", new Skill(WHIRLWIND, 1, true));
	}
	
	public Skill getSkill(int skillId, int level)
	{
		return _skills.get(skillId + "-" + level);
	}
	
	public static SkillData getInstance()
	{
		return INSTANCE;
	}
}
