/*
 * Stand-in for the game server's class ItemTable: the item templates of stubs/data/items.txt, one
 * item a line: id;kind;body part;name.
 */
package com.l2jserver.gameserver.datatables;

import com.l2jserver.gameserver.model.items.L2Item;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ItemTable
{
	private static final ItemTable INSTANCE = new ItemTable();
	
	private final Map<Integer, L2Item> _items = new HashMap<>();
	
	private ItemTable()
	{
		try
		{
			// This reads a semicolon text file where the L2J server parses its item XML files.
			for (String line : Files.readAllLines(Paths.get("stubs/data/items.txt")))
			{
				if (line.isBlank() || line.startsWith("#"))
				{
					continue;
				}
				final String[] part = line.split(";", 4);
				_items.put(Integer.parseInt(part[0]), new L2Item(Integer.parseInt(part[0]), part[1], part[2], part[3]));
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
	
	public L2Item getTemplate(int id)
	{
		return _items.get(id);
	}
	
	public static ItemTable getInstance()
	{
		return INSTANCE;
	}
}
