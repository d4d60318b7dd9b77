/*
 * Stand-in for the game server's event OnNpcSkillSee: an NPC saw a player cast a skill on it.
 */
package com.l2jserver.gameserver.model.events.impl.character.npc;

import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

public final class OnNpcSkillSee
{
	private final L2Npc _npc;
	private final L2PcInstance _caster;
	
	public OnNpcSkillSee(L2Npc npc, L2PcInstance caster)
	{
		_npc = npc;
		_caster = caster;
	}
	
	public L2Npc getTarget()
	{
		return _npc;
	}
	
	public L2PcInstance getCaster()
	{
		return _caster;
	}
}
