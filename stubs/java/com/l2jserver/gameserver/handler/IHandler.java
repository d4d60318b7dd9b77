/*
 * Stand-in for the game server's interface IHandler: a container of handlers of one kind, found
 * by a key.
 */
package com.l2jserver.gameserver.handler;

public interface IHandler<K, V>
{
	void registerHandler(K handler);
	
	K getHandler(V val);
}
