/*
 * Stand-in for the game server's class VoicedCommandHandler: the voiced command handlers by the
 * commands they answer.
 */
package com.l2jserver.gameserver.handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VoicedCommandHandler implements IHandler<IVoicedCommandHandler, String>
{
	private static final VoicedCommandHandler INSTANCE = new VoicedCommandHandler();
	
	private final Map<String, IVoicedCommandHandler> _handlers = new ConcurrentHashMap<>();
	
	@Override
	public void registerHandler(IVoicedCommandHandler handler)
	{
		for (String command : handler.getVoicedCommandList())
		{
			_handlers.put(command, handler);
		}
	}
	
	@Override
	public IVoicedCommandHandler getHandler(String voicedCommand)
	{
		return _handlers.get(voicedCommand.split(" ", 2)[0]);
	}
	
	public static VoicedCommandHandler getInstance()
	{
		return INSTANCE;
	}
}
