/*
 * On login, sets each of two configured rune statuses, spoil and adena, from the player's
 * inventory, and checks the two independently. A nonzero count of the rune item turns that status
 * on and sends a chat notice. A zero count turns it off, with no message. The method returns null
 * rather than deferring to the parent quest.
 */
package Runes;

import ZalriTra.ConfigWD;

import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.quest.Quest;

public class RuneSpoilAdena extends Quest 
{

/**
 * Item ids come from config when the class loads, and each one also serves as the key passed to
 * setRuneStatus.
 */
private static final int rune_spoil = ConfigWD.WD_RUNE_SPOIL_ITEM_ID;
private static final int rune_adena = ConfigWD.WD_RUNE_ADENA_ITEM_ID;

	
	public RuneSpoilAdena()
	{
			super(-1, RuneSpoilAdena.class.getSimpleName(), "xxxxx/custom");
			setOnEnterWorld(true);
	}


	@Override
	public String onEnterWorld(L2PcInstance player)
	{
		
		if( player.getInventory().getInventoryItemCount(rune_spoil, -1) != 0)
                {                                           
                         player.setRuneStatus(true, rune_spoil);
						 player.sendMessage("--- Spoil Rune Activated ---");
						 
                } else 
                {                                           
                         // The status is set off explicitly rather than left unchanged, so it
                         // follows what the player holds at this login.
                         player.setRuneStatus(false, rune_spoil);
                }
				
				if( player.getInventory().getInventoryItemCount(rune_adena, -1) != 0)
                {                                           
                         player.setRuneStatus(true, rune_adena);
						 player.sendMessage("--- Adena Rune Activated ---");
                } else 
                {                                           
                         player.setRuneStatus(false, rune_adena);
                }

		// Returns null directly, unlike the other quests here, which return the parent's
		// onEnterWorld result.
		return null;
	}

	/**
	 * Creating the instance registers the quest and enables its enter-world callback.
	 */
	public static void main(String[] args)
	{
		new RuneSpoilAdena();
	}
}
