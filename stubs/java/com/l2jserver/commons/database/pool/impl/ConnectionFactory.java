/*
 * Stand-in for the game server's class ConnectionFactory: hands out JDBC connections to the
 * MariaDB database named in the server's settings, through MariaDB Connector/J.
 */
package com.l2jserver.commons.database.pool.impl;

import com.l2jserver.Config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public final class ConnectionFactory
{
	private static final ConnectionFactory INSTANCE = new ConnectionFactory();
	
	public Connection getConnection() throws SQLException
	{
		// Opens a new connection on each call with no pool, unlike the server's pooled factory.
		return DriverManager.getConnection(Config.DATABASE_URL, Config.DATABASE_LOGIN, Config.DATABASE_PASSWORD);
	}
	
	public static ConnectionFactory getInstance()
	{
		return INSTANCE;
	}
}
