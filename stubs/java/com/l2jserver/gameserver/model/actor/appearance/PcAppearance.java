/*
 * Stand-in for the game server's class PcAppearance: the colours of the player's name and title.
 */
package com.l2jserver.gameserver.model.actor.appearance;

public final class PcAppearance
{
	private int _nameColor = 0xFFFFFF;
	private int _titleColor = 0xFFFF77;
	
	public int getNameColor()
	{
		return _nameColor;
	}
	
	public void setNameColor(int nameColor)
	{
		_nameColor = nameColor;
	}
	
	public int getTitleColor()
	{
		return _titleColor;
	}
	
	public void setTitleColor(int titleColor)
	{
		_titleColor = titleColor;
	}
}
