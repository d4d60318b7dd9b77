/*
 * Stand-in for the game server's class PropertiesParser: reads a settings file of key = value
 * lines; a missing file, a missing key or a value of the wrong form gives the default.
 */
package com.l2jserver.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

public final class PropertiesParser
{
	private static final Logger _log = Logger.getLogger(PropertiesParser.class.getName());
	
	private final Properties _properties = new Properties();
	
	public PropertiesParser(String name)
	{
		try (InputStream in = new FileInputStream(name))
		{
			_properties.load(in);
		}
		catch (IOException e)
		{
			_log.warning("Settings file " + name + " not read, defaults used: " + e.getMessage());
		}
	}
	
	private String getValue(String key)
	{
		final String value = _properties.getProperty(key);
		return value == null ? null : value.trim();
	}
	
	public boolean getBoolean(String key, boolean defaultValue)
	{
		final String value = getValue(key);
		if ("true".equalsIgnoreCase(value))
		{
			return true;
		}
		if ("false".equalsIgnoreCase(value))
		{
			return false;
		}
		return defaultValue;
	}
	
	public int getInt(String key, int defaultValue)
	{
		try
		{
			return Integer.parseInt(getValue(key));
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
	
	public long getLong(String key, long defaultValue)
	{
		try
		{
			return Long.parseLong(getValue(key));
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
	
	public double getDouble(String key, double defaultValue)
	{
		try
		{
			return Double.parseDouble(getValue(key));
		}
		catch (NullPointerException | NumberFormatException e)
		{
			return defaultValue;
		}
	}
	
	public String getString(String key, String defaultValue)
	{
		final String value = getValue(key);
		return value == null ? defaultValue : value;
	}
}
