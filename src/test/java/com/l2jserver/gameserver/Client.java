package com.l2jserver.gameserver;

import ZalriTra.ConfigWD;

import com.l2jserver.Config;
import com.l2jserver.gameserver.model.L2World;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import com.l2jserver.commons.database.pool.impl.ConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the console's client in tests: starts the game server once, runs console actions through
 * the start and gives back what the player received.
 */
public final class Client
{
	private static final ByteArrayOutputStream RECEIVED = new ByteArrayOutputStream();
	
	static
	{
		// Everything the server prints goes into RECEIVED; the static block sets this up once per
		// JVM, and it also swallows any test output sent to System.out.
		System.setOut(new PrintStream(RECEIVED, true, StandardCharsets.UTF_8));
	}
	
	/**
	 * Loads the server once, puts back the shipped settings, and gives a new player.
	 */
	public static L2PcInstance start() throws Exception
	{
		final L2PcInstance player = GameServer.load();
		// Reloading both settings undoes the switches that earlier tests changed.
		Config.load();
		ConfigWD.load();
		// Output from loading is dropped, so received() starts empty for the new player.
		RECEIVED.reset();
		return player;
	}
	
	/**
	 * Runs the console actions.
	 * @return what the player received meanwhile
	 */
	public static String send(String... actions)
	{
		// Each send starts empty, so its result and any later await cover only these actions.
		RECEIVED.reset();
		for (String action : actions)
		{
			GameServer.handle(action);
		}
		return received();
	}
	
	public static String received()
	{
		return RECEIVED.toString(StandardCharsets.UTF_8);
	}
	
	/**
	 * Waits up to five seconds for the player to receive the text.
	 * @return what the player received since the last actions
	 */
	public static String await(String text) throws InterruptedException
	{
		// 100 tries of 50 ms give five seconds. If the text never comes, this returns without
		// failing, so callers must assert on the result.
		for (int i = 0; (i < 100) && !received().contains(text); i++)
		{
			Thread.sleep(50);
		}
		return received();
	}
	
	/**
	 * Spawns an NPC through the console.
	 * @param action the spawn action
	 * @return the NPC spawned
	 */
	public static L2Npc spawn(String action)
	{
		// The NPC is found through the "objectId N" line of the console output, and it fails
		// loudly if none was printed.
		final Matcher matcher = Pattern.compile("objectId (\\d+)").matcher(send(action));
		if (!matcher.find())
		{
			throw new AssertionError("nothing spawned: " + received());
		}
		return (L2Npc) L2World.getInstance().findObject(Integer.parseInt(matcher.group(1)));
	}
	
	/**
	 * Runs a statement about the console's character in MariaDB; its one parameter is his id.
	 * @return the first column of each row of a query, empty for an update
	 */
	public static List<String> sql(String statement) throws SQLException
	{
		final List<String> column = new ArrayList<>();
		try (Connection con = ConnectionFactory.getInstance().getConnection(); PreparedStatement ps = con.prepareStatement(statement))
		{
			// The statement must have at least one parameter; "? - 1" reaches the character just
			// below.
			ps.setInt(1, GameServer.CHAR_ID);
			// execute gives true only for a result set, so updates return an empty list.
			if (ps.execute())
			{
				try (ResultSet rs = ps.getResultSet())
				{
					while (rs.next())
					{
						// Every value comes back as a string, numbers too.
						column.add(rs.getString(1));
					}
				}
			}
		}
		return column;
	}
}
