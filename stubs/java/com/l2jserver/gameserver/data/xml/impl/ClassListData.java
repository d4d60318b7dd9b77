/*
 * Stand-in for the game server's class ClassListData: each class's display name, made from the
 * name of its ClassId ("treasureHunter" is shown as "Treasure Hunter").
 */
package com.l2jserver.gameserver.data.xml.impl;

import com.l2jserver.gameserver.model.base.ClassId;

public final class ClassListData
{
	private static final ClassListData INSTANCE = new ClassListData();
	
	public ClassInfo getClass(ClassId classId)
	{
		return new ClassInfo(classId);
	}
	
	public static ClassListData getInstance()
	{
		return INSTANCE;
	}
	
	public static final class ClassInfo
	{
		private final String _clientCode;
		
		ClassInfo(ClassId classId)
		{
			final String name = classId.name().replaceAll("([A-Z])", " $1");
			_clientCode = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		}
		
		public String getClientCode()
		{
			return _clientCode;
		}
	}
}
