/*
 * Stand-in for the game server's class NpcData: the NPC templates of stubs/data/npcs.txt, one NPC
 * a line: id;class type;level;max HP;name.
 */
package com.l2jserver.gameserver.data.xml.impl;

import com.l2jserver.gameserver.model.actor.templates.L2NpcTemplate;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NpcData
{
	private static final NpcData INSTANCE = new NpcData();
	
	private final Map<Integer, L2NpcTemplate> _npcs = new TreeMap<>();
	
	private NpcData()
	{
		try
		{
			// This reads a semicolon text file once, on first use, where the L2J server parses its
			// NPC XML files; a missing file makes class initialisation fail.
			for (String line : Files.readAllLines(Paths.get("stubs/data/npcs.txt")))
			{
				if (line.isBlank() || line.startsWith("#"))
				{
					continue;
				}
				final String[] part = line.split(";", 5);
				_npcs.put(Integer.parseInt(part[0]), new L2NpcTemplate(Integer.parseInt(part[0]), part[1], Integer.parseInt(part[2]), Integer.parseInt(part[3]), part[4]));
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
	
	public L2NpcTemplate getTemplate(int id)
	{
		return _npcs.get(id);
	}
	
	public List<L2NpcTemplate> getAllNpcOfClassType(String classType)
	{
		final List<L2NpcTemplate> templates = new ArrayList<>();
		for (L2NpcTemplate template : _npcs.values())
		{
			if (template.getType().equals(classType))
			{
				templates.add(template);
			}
		}
		return templates;
	}
	
	public static NpcData getInstance()
	{
		return INSTANCE;
	}
}
