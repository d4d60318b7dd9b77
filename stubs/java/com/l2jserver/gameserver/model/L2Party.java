/*
 * Stand-in for the game server's class L2Party: the players of a party.
 */
package com.l2jserver.gameserver.model;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class L2Party
{
	private final List<L2PcInstance> _members = new CopyOnWriteArrayList<>();
	
	public L2Party(List<L2PcInstance> members)
	{
		_members.addAll(members);
		for (L2PcInstance member : members)
		{
			member.setParty(this);
		}
	}
	
	public List<L2PcInstance> getMembers()
	{
		return _members;
	}
}
