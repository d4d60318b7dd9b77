/*
 * Stand-in for the game server's class Quest: a script. It registers under its name when it is
 * constructed (a later one of the same name replaces the earlier, whose listeners go with it);
 * it keeps the NPC ids it hooks and whether it hears of players entering the world; its methods
 * marked @RegisterEvent/@RegisterType listen to that event. What its handlers return is shown to
 * the player: a page as an html window, other text as a message.
 */
package com.l2jserver.gameserver.model.quest;

import com.l2jserver.gameserver.ThreadPoolManager;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.events.annotations.RegisterEvent;
import com.l2jserver.gameserver.model.events.annotations.RegisterType;
import com.l2jserver.gameserver.network.serverpackets.NpcHtmlMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Quest
{
	private static final Logger _log = Logger.getLogger(Quest.class.getName());
	
	private static final Map<String, Quest> QUESTS = new LinkedHashMap<>();
	private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
	
	private final String _name;
	private final Set<Integer> _killIds = ConcurrentHashMap.newKeySet();
	private final Set<Integer> _attackIds = ConcurrentHashMap.newKeySet();
	private final Set<Integer> _spawnIds = ConcurrentHashMap.newKeySet();
	private final Set<Integer> _startNpcs = ConcurrentHashMap.newKeySet();
	private final Set<Integer> _firstTalkIds = ConcurrentHashMap.newKeySet();
	private final Set<Integer> _talkIds = ConcurrentHashMap.newKeySet();
	private final Map<L2PcInstance, QuestState> _states = new ConcurrentHashMap<>();
	private volatile boolean _onEnterWorld;
	
	public Quest(int questId, String name, String descr)
	{
		_name = name;
		synchronized (QUESTS)
		{
			final Quest old = QUESTS.put(name, this);
			LISTENERS.removeIf(listener -> listener._owner == old);
		}
		for (Method method : getClass().getMethods())
		{
			final RegisterEvent event = method.getAnnotation(RegisterEvent.class);
			// Only the presence of RegisterType is checked, and its value is ignored, so each such
			// listener hears every event of its class, while the game server registers the
			// listener where that value says.
			if ((event != null) && method.isAnnotationPresent(RegisterType.class))
			{
				LISTENERS.add(new Listener(this, method, event.value().getEventClass()));
			}
		}
	}
	
	public static Quest getQuest(String name)
	{
		synchronized (QUESTS)
		{
			return QUESTS.get(name);
		}
	}
	
	private static List<Quest> getQuests(Predicate<Quest> filter)
	{
		final List<Quest> quests = new ArrayList<>();
		synchronized (QUESTS)
		{
			for (Quest quest : QUESTS.values())
			{
				if (filter.test(quest))
				{
					quests.add(quest);
				}
			}
		}
		return quests;
	}
	
	private static void addIds(Set<Integer> ids, int... npcIds)
	{
		for (int id : npcIds)
		{
			ids.add(id);
		}
	}
	
	public void addKillId(int... npcIds)
	{
		addIds(_killIds, npcIds);
	}
	
	public void addAttackId(int... npcIds)
	{
		addIds(_attackIds, npcIds);
	}
	
	public void addSpawnId(int... npcIds)
	{
		addIds(_spawnIds, npcIds);
	}
	
	public void addStartNpc(int... npcIds)
	{
		addIds(_startNpcs, npcIds);
	}
	
	public void addFirstTalkId(int... npcIds)
	{
		addIds(_firstTalkIds, npcIds);
	}
	
	public void addTalkId(int... npcIds)
	{
		addIds(_talkIds, npcIds);
	}
	
	public void setOnEnterWorld(boolean onEnterWorld)
	{
		_onEnterWorld = onEnterWorld;
	}
	
	public QuestState getQuestState(L2PcInstance player, boolean initIfNone)
	{
		return initIfNone ? _states.computeIfAbsent(player, QuestState::new) : _states.get(player);
	}
	
	/**
	 * Runs onAdvEvent with the event after the delay, on the thread pool.
	 */
	public void startQuestTimer(String name, long time, L2Npc npc, L2PcInstance player)
	{
		// Each call schedules a new run, even when one with the same name, NPC and player is
		// pending, whereas the game server's Quest starts no second timer then.
		ThreadPoolManager.getInstance().scheduleGeneral(() -> notifyEvent(name, npc, player), time);
	}
	
	public String onAdvEvent(String event, L2Npc npc, L2PcInstance player)
	{
		return null;
	}
	
	public String onKill(L2Npc npc, L2PcInstance killer, boolean isSummon)
	{
		return null;
	}
	
	public String onSpawn(L2Npc npc)
	{
		return null;
	}
	
	public String onFirstTalk(L2Npc npc, L2PcInstance player)
	{
		return null;
	}
	
	public String onEnterWorld(L2PcInstance player)
	{
		return null;
	}
	
	/**
	 * Runs the script's onAdvEvent and shows its answer to the player.
	 */
	public void notifyEvent(String event, L2Npc npc, L2PcInstance player)
	{
		try
		{
			showResult(player, onAdvEvent(event, npc, player));
		}
		catch (Exception e)
		{
			_log.log(Level.WARNING, _name + ": event " + event + " failed", e);
		}
	}
	
	private static void showResult(L2PcInstance player, String result)
	{
		if ((player == null) || (result == null))
		{
			return;
		}
		// A result ending in .htm is shown here as a plain message, while the game server's Quest
		// loads that html file.
		if (result.contains("<html"))
		{
			player.sendPacket(new NpcHtmlMessage(result));
		}
		else
		{
			player.sendMessage(result);
		}
	}
	
	public static void notifySpawn(L2Npc npc)
	{
		for (Quest quest : getQuests(q -> q._spawnIds.contains(npc.getId())))
		{
			quest.onSpawn(npc);
		}
	}
	
	public static void notifyKill(L2Npc npc, L2PcInstance killer)
	{
		for (Quest quest : getQuests(q -> q._killIds.contains(npc.getId())))
		{
			// isSummon is always passed as false.
			showResult(killer, quest.onKill(npc, killer, false));
		}
	}
	
	public static void notifyFirstTalk(L2Npc npc, L2PcInstance player)
	{
		for (Quest quest : getQuests(q -> q._firstTalkIds.contains(npc.getId())))
		{
			showResult(player, quest.onFirstTalk(npc, player));
		}
	}
	
	public static void notifyEnterWorld(L2PcInstance player)
	{
		for (Quest quest : getQuests(q -> q._onEnterWorld))
		{
			showResult(player, quest.onEnterWorld(player));
		}
	}
	
	/**
	 * Hands the event to every listener of its kind.
	 */
	public static void notifyEvent(Object event)
	{
		for (Listener listener : LISTENERS)
		{
			if (listener._eventClass.isInstance(event))
			{
				try
				{
					listener._method.invoke(listener._owner, event);
				}
				catch (ReflectiveOperationException e)
				{
					_log.log(Level.WARNING, listener._owner._name + ": listener " + listener._method.getName() + " failed", e);
				}
			}
		}
	}
	
	private static final class Listener
	{
		final Quest _owner;
		final Method _method;
		final Class<?> _eventClass;
		
		Listener(Quest owner, Method method, Class<?> eventClass)
		{
			_owner = owner;
			_method = method;
			_eventClass = eventClass;
		}
	}
}
