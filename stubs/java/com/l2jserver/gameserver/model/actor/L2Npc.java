/*
 * Stand-in for the game server's class L2Npc: a spawned NPC of a template; its death reaches the
 * scripts that wait for its kill and takes it out of the world.
 */
package com.l2jserver.gameserver.model.actor;

import com.l2jserver.gameserver.model.L2World;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.actor.templates.L2NpcTemplate;
import com.l2jserver.gameserver.model.quest.Quest;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class L2Npc extends L2Character
{
	private final L2NpcTemplate _template;
	private final Set<Integer> _effects = ConcurrentHashMap.newKeySet();
	private boolean _antiBot;
	private boolean _invul;
	private boolean _immobilized;
	
	public L2Npc(L2NpcTemplate template)
	{
		super(template.getName(), template.getMaxHp());
		_template = template;
	}
	
	public L2NpcTemplate getTemplate()
	{
		return _template;
	}
	
	public int getId()
	{
		return _template.getId();
	}
	
	public boolean isAntiBot()
	{
		return _antiBot;
	}
	
	public void setIsAntiBot(boolean antiBot)
	{
		_antiBot = antiBot;
	}
	
	public boolean isInvul()
	{
		return _invul;
	}
	
	public void setIsInvul(boolean invul)
	{
		_invul = invul;
	}
	
	public boolean isImmobilized()
	{
		return _immobilized;
	}
	
	public void setIsImmobilized(boolean immobilized)
	{
		_immobilized = immobilized;
	}
	
	public boolean isAffectedBySkill(int skillId)
	{
		return _effects.contains(skillId);
	}
	
	public void addEffect(int skillId)
	{
		_effects.add(skillId);
	}
	
	@Override
	public boolean doDie(L2Character killer)
	{
		if (!super.doDie(killer))
		{
			return false;
		}
		// The NPC leaves the world at once here, whereas in L2J its corpse stays until a decay
		// task removes it.
		L2World.getInstance().removeObject(this);
		for (L2PcInstance player : L2World.getInstance().getPlayers())
		{
			if (player.getTarget() == this)
			{
				player.setTarget(null);
			}
		}
		if (killer instanceof L2PcInstance)
		{
			Quest.notifyKill(this, (L2PcInstance) killer);
		}
		return true;
	}
}
