/*
 * Offers class-change menus when players kill monsters. Raid bosses are always registered for kill
 * events, and monsters only when the WD MelriRio config flag is on. On a kill that qualifies by
 * level and class tier, a quest timer named JOB1–JOB3 fires, and onAdvEvent sends an HTML page.
 * The page is built by generateHtml, which uses validateClassId, and each button issues a
 * "MelriRio changeclass <id>" bypass.
 */
package MelriRio;

import ZalriTra.ConfigWD;

import com.l2jserver.Config;
import com.l2jserver.gameserver.data.xml.impl.ClassListData;
import com.l2jserver.gameserver.data.xml.impl.NpcData;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.actor.templates.L2NpcTemplate;
import com.l2jserver.gameserver.model.base.ClassId;
import com.l2jserver.gameserver.model.quest.Quest;
import com.l2jserver.gameserver.network.serverpackets.NpcHtmlMessage;
import com.l2jserver.util.StringUtil;

import transformation.TransLvl;

/**
 * MelriRio WD custom version.
 */
public class MelriRioWD extends Quest
{
	public MelriRioWD()
	{
		super(-1, MelriRioWD.class.getSimpleName(), "custom/MelriRio");
	
		if (ConfigWD.WD_MELRIRIO_SYSTEM_ENABLE)
		{
			for (L2NpcTemplate template : NpcData.getInstance().getAllNpcOfClassType("L2Monster"))
			{
				addKillId(template.getId());
			}
		}
		
		// Raid boss registration sits outside the config check, so it happens even when the system
		// is disabled.
		for (L2NpcTemplate template : NpcData.getInstance().getAllNpcOfClassType("L2RaidBoss"))
			addKillId(template.getId());
		
		VoicedCommandHandler.getInstance().registerHandler(TransLvl.getInstance());
	}
	
	@Override
	public String onKill(L2Npc npc, L2PcInstance killer, boolean isSummon)
	{
		// Only the first matching branch runs: tier 0 needs level 20+, tier 1 needs 40+, and tier
		// 2 needs 76+. A level 45 tier-1 killer gets JOB2, while a tier-3 killer schedules
		// nothing.
		if (killer.getLevel() > 19 && killer.getClassId().level() == 0)
			startQuestTimer("JOB1", 1, npc, killer);
		else if (killer.getClassId().level() == 1 && killer.getLevel() >= 40)
			startQuestTimer("JOB2", 1, npc, killer);
		else if (killer.getClassId().level() == 2 && killer.getLevel() >= 76)
			startQuestTimer("JOB3", 1, npc, killer);
		
		return super.onKill(npc, killer, isSummon);
	}
	
	@Override
	public String onAdvEvent(String event, L2Npc npc, L2PcInstance player)
	{
		// A null event is returned as null without reaching the parent handler.
		if (event == null)
			return event;
		
		switch (event)
		{
			case "JOB1":
				player.sendPacket(generateHtml(player, 1));
				break;
			case "JOB2":
				player.sendPacket(generateHtml(player, 2));
				break;
			case "JOB3":
				player.sendPacket(generateHtml(player, 3));
				break;
		}
		
		return super.onAdvEvent(event, null, player);
	}
	
	public NpcHtmlMessage generateHtml(L2PcInstance player, int level)
	{
		final StringBuilder menu = new StringBuilder();
		final NpcHtmlMessage html = new NpcHtmlMessage();
		
		final ClassId currentClassId = player.getClassId();
		
		for (ClassId cid : ClassId.values())
		{
			// This class is listed only for players with at least two subclasses.
			if (cid == ClassId.inspector && player.getTotalSubClasses() < 2)
				continue;
			
			if (!validateClassId(currentClassId, cid))
				continue;
			
			// Keeps only classes of the requested tier, so JOB2 lists only tier-2 targets.
			if (cid.level() != level)
				continue;
			
			StringUtil.append(menu, "<tr><td width=300 align=\"center\"><button value=\"", ClassListData.getInstance().getClass(cid).getClientCode(), "\" action=\"bypass -h MelriRio changeclass ", String.valueOf(cid.getId()), "\" width=100 height=40 back=\"L2UI_CT1.Button_DF_Down\"fore=\"L2UI_CT1.Button_DF\"/></td></tr><br><br>");
		}
		
		html.setFile(player.getHtmlPrefix(), "data/html/whiteDev/Melririo/template.htm");
		html.replace("%menu%", menu.toString());
		
		return html;
	}
	
	/**
	 * @param oldCID the current ClassId of the player
	 * @param newCID the new ClassId selected for changing
	 * @return {@code true} if that class change is valid, {@code false} otherwise
	 */
	public static final boolean validateClassId(ClassId oldCID, ClassId newCID)
	{
		if ((newCID == null) || (newCID.getRace() == null))
		{
			return false;
		}
		// A direct child of the current class is always valid, while deeper descendants are
		// accepted only when ALLOW_ENTIRE_TREE is set.
		if (oldCID.equals(newCID.getParent()))
		{
			return true;
		}
		if (Config.ALLOW_ENTIRE_TREE && newCID.childOf(oldCID))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Constructing the quest performs all the registration.
	 */
	public static void main(String[] args)
	{
		new MelriRioWD();
	}
}
