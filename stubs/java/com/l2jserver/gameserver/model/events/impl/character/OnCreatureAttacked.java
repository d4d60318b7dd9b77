/*
 * Stand-in for the game server's event OnCreatureAttacked: a creature hit another.
 */
package com.l2jserver.gameserver.model.events.impl.character;

import com.l2jserver.gameserver.model.actor.L2Character;

public final class OnCreatureAttacked
{
	private final L2Character _attacker;
	private final L2Character _target;
	
	public OnCreatureAttacked(L2Character attacker, L2Character target)
	{
		_attacker = attacker;
		_target = target;
	}
	
	public L2Character getAttacker()
	{
		return _attacker;
	}
	
	public L2Character getTarget()
	{
		return _target;
	}
}
