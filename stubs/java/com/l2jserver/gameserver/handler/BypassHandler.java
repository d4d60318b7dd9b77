/*
 * Stand-in for the game server's class BypassHandler: the bypass handlers by the first word of
 * their bypasses.
 */
package com.l2jserver.gameserver.handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BypassHandler implements IHandler<IBypassHandler, String>
{
	private static final BypassHandler INSTANCE = new BypassHandler();
	
	private final Map<String, IBypassHandler> _handlers = new ConcurrentHashMap<>();
	
	@Override
	public void registerHandler(IBypassHandler handler)
	{
		for (String bypass : handler.getBypassList())
		{
			_handlers.put(bypass, handler);
		}
	}
	
	@Override
	public IBypassHandler getHandler(String command)
	{
		// Lookup is case-sensitive here, unlike the server's, which lower-cases it.
		return _handlers.get(command.split(" ", 2)[0]);
	}
	
	public static BypassHandler getInstance()
	{
		return INSTANCE;
	}
}
