/*
 * Stand-in for the game server's class NpcHtmlMessage: an html window.
 */
package com.l2jserver.gameserver.network.serverpackets;

import com.l2jserver.gameserver.cache.HtmCache;

public final class NpcHtmlMessage extends L2GameServerPacket
{
	private String _html;
	
	public NpcHtmlMessage()
	{
	}
	
	public NpcHtmlMessage(String html)
	{
		_html = html;
	}
	
	/**
	 * @return {@code false} if the page is missing, which leaves the window empty
	 */
	public boolean setFile(String prefix, String path)
	{
		_html = HtmCache.getInstance().getHtm(prefix, path);
		return _html != null;
	}
	
	public void replace(String pattern, String value)
	{
		if (_html != null)
		{
			_html = _html.replace(pattern, value);
		}
	}
	
	@Override
	public String getText()
	{
		return _html == null ? "" : _html;
	}
}
