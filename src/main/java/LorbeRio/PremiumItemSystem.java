/*
 * On login, grants premium status to a player who holds any of four configured items, but only
 * when both the server premium system and the item-based premium option are on. It then sends a
 * chat notice and, if enabled, an HTML page from the cache. No branch here ever turns premium
 * status off. The constructor also registers the voiced command handler obtained from TransLvl.
 */
package LorbeRio;

import ZalriTra.ConfigWD;

import com.l2jserver.Config;
import com.l2jserver.gameserver.cache.HtmCache;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.quest.Quest;
import com.l2jserver.gameserver.network.serverpackets.NpcHtmlMessage;

import transformation.TransLvl;

public class PremiumItemSystem extends Quest
{
/**
 * Read once at class load, so a later change to the config field has no effect on this flag.
 */
private static boolean HTML_ENABLED = ConfigWD.WD_PREMIUM_HTML;

	private final int ITEM_VIP = ConfigWD.WD_PREMIUM_ITEM1;
	private final int ITEM_VIP2 = ConfigWD.WD_PREMIUM_ITEM2;
	private final int ITEM_VIP3 = ConfigWD.WD_PREMIUM_ITEM3;
	private final int ITEM_VIP4 = ConfigWD.WD_PREMIUM_ITEM4;

	public PremiumItemSystem()
	{
			super(-1, PremiumItemSystem.class.getSimpleName(), "xxxxx/custom");
			setOnEnterWorld(true);
		// Registers the handler from another class as a side effect of constructing this quest.
		VoicedCommandHandler.getInstance().registerHandler(TransLvl.getInstance());
	}



	@Override
	public String onEnterWorld(L2PcInstance player)
	{
		
		// The unbraced outer if controls the inner if, so the item check runs only when both flags
		// are true; any one of the four items with a nonzero count is enough.
		if(Config.PREMIUM_SYSTEM_ENABLED && ConfigWD.WD_PREMIUM_WITH_ITEM)
		if ((player.getInventory().getInventoryItemCount(ITEM_VIP, -1) != 0) || (player.getInventory().getInventoryItemCount(ITEM_VIP2, -1) != 0) || (player.getInventory().getInventoryItemCount(ITEM_VIP3, -1) != 0) || (player.getInventory().getInventoryItemCount(ITEM_VIP4, -1) != 0))
		{
			player.setPremiumStatus(true);
			player.sendMessage("--- Premium System Activated ---");
			
			if (HTML_ENABLED)
			{
				final String vipHtml = HtmCache.getInstance().getHtm(player.getHtmlPrefix(), "data/html/premiumItemSystem/vip.htm");

				// The page is sent only when the cache returned content for that path.
				if (vipHtml != null)
					player.sendPacket(new NpcHtmlMessage(vipHtml));
			}
		}

		return super.onEnterWorld(player);
	}

	/**
	 * Creating the instance is enough to register the quest and its enter-world callback.
	 */
	public static void main(String[] args)
	{
		new PremiumItemSystem();
	}


}
