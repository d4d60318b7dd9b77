/*
 * Stand-in for the game server's class Server: which of the server's programs is running.
 */
package com.l2jserver;

public class Server
{
	public static final int MODE_GAMESERVER = 1;
	public static final int MODE_LOGINSERVER = 2;
	
	public static int serverMode = 0;
}
