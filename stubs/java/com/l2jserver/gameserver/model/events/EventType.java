/*
 * Stand-in for the game server's enum EventType: the events that scripts listen to, each with the
 * class of its event.
 */
package com.l2jserver.gameserver.model.events;

import com.l2jserver.gameserver.model.events.impl.character.OnCreatureAttacked;
import com.l2jserver.gameserver.model.events.impl.character.npc.OnNpcSkillSee;
import com.l2jserver.gameserver.model.events.impl.character.player.OnPlayerLogin;

public enum EventType
{
	ON_CREATURE_ATTACKED(OnCreatureAttacked.class),
	ON_NPC_SKILL_SEE(OnNpcSkillSee.class),
	ON_PLAYER_LOGIN(OnPlayerLogin.class);
	
	private final Class<?> _eventClass;
	
	private EventType(Class<?> eventClass)
	{
		_eventClass = eventClass;
	}
	
	public Class<?> getEventClass()
	{
		return _eventClass;
	}
}
