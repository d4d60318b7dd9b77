/*
 * Stand-in for the game server's class ThreadPoolManager: runs tasks after a delay on a scheduler.
 */
package com.l2jserver.gameserver;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager
{
	private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
	
	private final ScheduledThreadPoolExecutor _scheduler = new ScheduledThreadPoolExecutor(2, r ->
	{
		final Thread thread = new Thread(r, "GeneralScheduler");
		thread.setDaemon(true);
		return thread;
	});
	
	public ScheduledFuture<?> scheduleGeneral(Runnable task, long delay)
	{
		return _scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
	}
	
	public static ThreadPoolManager getInstance()
	{
		return INSTANCE;
	}
}
