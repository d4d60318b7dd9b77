/*
 * Gives players a "char" voiced command that opens a menu page built from the menuTemplate.htm
 * file, with three buttons inserted at its %menu% placeholder. Each button sends a "PlayerMenuChar
 * <action>" bypass, which useBypass handles. The "hide" action toggles the player's invisibility
 * and broadcasts the change. The "stats" action fills the same template with level, class client
 * code and whole-number HP, MP and CP. The "Other" button carries the same "hide" action as the
 * first button.
 */
package PlayerMenu;

import com.l2jserver.gameserver.data.xml.impl.ClassListData;
import com.l2jserver.gameserver.handler.IBypassHandler;
import com.l2jserver.gameserver.handler.IVoicedCommandHandler;
import com.l2jserver.gameserver.model.actor.L2Character;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.quest.Quest;
import com.l2jserver.gameserver.network.serverpackets.NpcHtmlMessage;
import com.l2jserver.util.StringUtil;

public class PlayerMenu_2 extends Quest implements IVoicedCommandHandler, IBypassHandler 
{	
	
	/**
	 * The voiced command names this handler answers to, as returned by getVoicedCommandList.
	 */
	private String[] MENU_COMMANDS = new String[] { "char" };
	/**
	 * The bypass prefix that the menu buttons send, returned by getBypassList.
	 */
	private static final String[] _BYPASS_LIST =
			{ 
			"PlayerMenuChar" 
			};
	/**
	 * Unlike the other quests here, this one does not enable the enter-world callback.
	 */
	public PlayerMenu_2()
	{
			super(-1, PlayerMenu_2.class.getSimpleName(), "whiteDev/PlayerMenu");
	}
	
	
	
	@Override
	public boolean useVoicedCommand(String command, L2PcInstance activeChar, String params)
	{
		// Only "char" is handled; any other command builds nothing and falls through to the false
		// return.
		switch(command) {
			case "char":
				NpcHtmlMessage html = new NpcHtmlMessage();
				StringBuilder menu = new StringBuilder();
				
						// Each row's button action is "bypass -h PlayerMenuChar <word>", and that
						// word is what useBypass switches on.
						StringUtil.append(menu,
								"<tr><td width=300 align=\"center\"><button value=\"Hide\" action=\"bypass -h PlayerMenuChar hide\" width=100 height=40 back=\"L2UI_CT1.Button_DF_Down\"" + "fore=\"L2UI_CT1.Button_DF\"/></td></tr><br><br>");
						StringUtil.append(menu,
								"<tr><td width=300 align=\"center\"><button value=\"Stats\" action=\"bypass -h PlayerMenuChar stats\" width=100 height=40 back=\"L2UI_CT1.Button_DF_Down\"" + "fore=\"L2UI_CT1.Button_DF\"/></td></tr><br><br>");
						// This button's action is "hide", the same as the first button, so it also
						// toggles invisibility.
						StringUtil.append(menu,
								"<tr><td width=300 align=\"center\"><button value=\"Other\" action=\"bypass -h PlayerMenuChar hide\" width=100 height=40 back=\"L2UI_CT1.Button_DF_Down\"" + "fore=\"L2UI_CT1.Button_DF\"/></td></tr><br><br>");
						
				// The template is loaded first, so the replace below has its %menu% placeholder to
				// fill with the three rows.
				html.setFile(activeChar.getHtmlPrefix(), "data/html/whiteDev/PlayerMenu/menuTemplate.htm");
				
				html.replace("%menu%", menu.toString());
				activeChar.sendPacket(html);
		}
		// Returns false in every case, including after the menu has been sent.
		return false;
	}
	

	@Override
	public String[] getVoicedCommandList()
	{
        return MENU_COMMANDS;
	}
    @Override
    public boolean useBypass(String command, L2PcInstance activeChar, L2Character bypassOrigin)
    {    
    	// Every "PlayerMenuChar" bypass from the menu buttons ends here; its second word picks the
    	// action, and an unknown one returns false.
    	switch (command.substring(command.indexOf(' ') + 1).trim()) {
    		// For "PlayerMenuChar hide", the text after the first space gives "hide". With no
    		// space, indexOf returns -1, so the whole command is used; it matches no case and the
    		// method returns false.
    		case "hide":
    			// Toggling before the broadcast lets nearby players receive the new visibility
    			// state.
    			activeChar.setInvisible(!activeChar.isInvisible());
    			activeChar.broadcastUserInfo();
    			activeChar.sendMessage(activeChar.isInvisible() ? "You are now invisible." : "You are now visible.");
    			return true;
    		case "stats":
    			NpcHtmlMessage html = new NpcHtmlMessage();
    			StringBuilder menu = new StringBuilder();
    			StringUtil.append(menu, "<tr><td width=300 align=\"center\">Level: ", String.valueOf(activeChar.getLevel()), "</td></tr>");
    			StringUtil.append(menu, "<tr><td width=300 align=\"center\">Class: ", ClassListData.getInstance().getClass(activeChar.getClassId()).getClientCode(), "</td></tr>");
    			// The cast drops the fraction, so a current HP of 1234.7 shows as 1234; MP and CP
    			// below are cut the same way.
    			StringUtil.append(menu, "<tr><td width=300 align=\"center\">HP: ", String.valueOf((int) activeChar.getCurrentHp()), "</td></tr>");
    			StringUtil.append(menu, "<tr><td width=300 align=\"center\">MP: ", String.valueOf((int) activeChar.getCurrentMp()), "</td></tr>");
    			StringUtil.append(menu, "<tr><td width=300 align=\"center\">CP: ", String.valueOf((int) activeChar.getCurrentCp()), "</td></tr>");
    			// Reuses the menu template, so the stats rows replace the buttons at %menu%.
    			html.setFile(activeChar.getHtmlPrefix(), "data/html/whiteDev/PlayerMenu/menuTemplate.htm");
    			html.replace("%menu%", menu.toString());
    			activeChar.sendPacket(html);
    			return true;
    	}
    	return false;    	
    }
    @Override 
    public String[] getBypassList() {
	  return _BYPASS_LIST; 
	  }
}
