/*
 * Stand-in for the game server's class SkillTreesData: the skills each class can learn. The
 * stand-in loads no skill trees, so every tree is empty.
 */
package com.l2jserver.gameserver.data.xml.impl;

import com.l2jserver.gameserver.model.L2SkillLearn;
import com.l2jserver.gameserver.model.base.ClassId;

import java.util.HashMap;
import java.util.Map;

public final class SkillTreesData
{
	private static final SkillTreesData INSTANCE = new SkillTreesData();
	
	public Map<Integer, L2SkillLearn> getCompleteClassSkillTree(ClassId classId)
	{
		return new HashMap<>();
	}
	
	public static SkillTreesData getInstance()
	{
		return INSTANCE;
	}
}
