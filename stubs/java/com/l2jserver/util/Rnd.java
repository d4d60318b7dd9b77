/*
 * Stand-in for the game server's class Rnd: random numbers, both bounds included.
 */
package com.l2jserver.util;

import java.util.concurrent.ThreadLocalRandom;

public final class Rnd
{
	public static int get(int min, int max)
	{
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}
}
