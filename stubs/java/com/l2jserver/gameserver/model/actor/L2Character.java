/*
 * Stand-in for the game server's class L2Character: a creature with HP, a target, and death.
 */
package com.l2jserver.gameserver.model.actor;

import com.l2jserver.gameserver.model.L2Object;
import com.l2jserver.gameserver.model.L2World;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.network.serverpackets.Die;
import com.l2jserver.gameserver.network.serverpackets.L2GameServerPacket;

public abstract class L2Character extends L2Object
{
	private final String _name;
	private final int _maxHp;
	private double _currentHp;
	private boolean _dead;
	private L2Object _target;
	
	protected L2Character(int objectId, String name, int maxHp)
	{
		super(objectId);
		_name = name;
		_maxHp = maxHp;
		_currentHp = maxHp;
	}
	
	protected L2Character(String name, int maxHp)
	{
		super();
		_name = name;
		_maxHp = maxHp;
		_currentHp = maxHp;
	}
	
	public String getName()
	{
		return _name;
	}
	
	public boolean isPlayer()
	{
		return false;
	}
	
	public int getMaxHp()
	{
		return _maxHp;
	}
	
	public double getCurrentHp()
	{
		return _currentHp;
	}
	
	public void setCurrentHp(double hp)
	{
		_currentHp = Math.max(0, Math.min(hp, _maxHp));
	}
	
	public boolean isAlikeDead()
	{
		return _dead;
	}
	
	public L2Object getTarget()
	{
		return _target;
	}
	
	public void setTarget(L2Object target)
	{
		_target = target;
	}
	
	/**
	 * Kills this creature; everyone in the world sees it die.
	 * @param killer who killed it, or {@code null}
	 * @return {@code false} if it was already dead
	 */
	public synchronized boolean doDie(L2Character killer)
	{
		if (_dead)
		{
			return false;
		}
		_dead = true;
		_currentHp = 0;
		broadcastPacket(new Die(this));
		return true;
	}
	
	public double calculateDistance(int x, int y, int z, boolean includeZAxis, boolean squared)
	{
		final double dx = x - getX();
		final double dy = y - getY();
		final double dz = includeZAxis ? z - getZ() : 0;
		final double distance = (dx * dx) + (dy * dy) + (dz * dz);
		return squared ? distance : Math.sqrt(distance);
	}
	
	/**
	 * Sends the packet to every player in the world.
	 */
	public void broadcastPacket(L2GameServerPacket packet)
	{
		// Every player in the world gets the packet here, where the server sends it only to
		// players near enough to know this creature.
		for (L2PcInstance player : L2World.getInstance().getPlayers())
		{
			player.sendPacket(packet);
		}
	}
}
