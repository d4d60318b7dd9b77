/*
 * Stand-in for the game server's class HtmCache: reads html pages relative to the working
 * directory; a missing page gives null.
 */
package com.l2jserver.gameserver.cache;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class HtmCache
{
	private static final HtmCache INSTANCE = new HtmCache();
	
	public String getHtm(String prefix, String path)
	{
		try
		{
			// Rereads the file on each call, unlike the server's cache.
			return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			return null;
		}
	}
	
	public static HtmCache getInstance()
	{
		return INSTANCE;
	}
}
