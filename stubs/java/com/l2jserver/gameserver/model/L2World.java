/*
 * Stand-in for the game server's class L2World: keeps the objects of the world by object id.
 */
package com.l2jserver.gameserver.model;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class L2World
{
	private static final L2World INSTANCE = new L2World();
	
	private final Map<Integer, L2Object> _objects = new ConcurrentHashMap<>();
	
	public void storeObject(L2Object object)
	{
		_objects.put(object.getObjectId(), object);
	}
	
	public void removeObject(L2Object object)
	{
		_objects.remove(object.getObjectId());
	}
	
	public L2Object findObject(int objectId)
	{
		return _objects.get(objectId);
	}
	
	public List<L2PcInstance> getPlayers()
	{
		// This filters all stored objects on every call, whereas L2J's L2World keeps players in a
		// map of their own.
		return _objects.values().stream().filter(L2PcInstance.class::isInstance).map(L2PcInstance.class::cast).collect(Collectors.toList());
	}
	
	public static L2World getInstance()
	{
		return INSTANCE;
	}
}
