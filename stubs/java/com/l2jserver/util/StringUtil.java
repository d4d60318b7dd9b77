/*
 * Stand-in for the game server's class StringUtil: appends strings to a builder.
 */
package com.l2jserver.util;

public final class StringUtil
{
	public static void append(StringBuilder sb, String... strings)
	{
		for (String string : strings)
		{
			sb.append(string);
		}
	}
}
