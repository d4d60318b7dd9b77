/*
 * Sells weapon augmentations from one configured NPC, paid for with a configured item. Talking to
 * the NPC returns a page loaded once from the script folder, and pressing one of its buttons sends
 * an event key to onAdvEvent. Each key first destroys PRICE_ACTIVE or PRICE_PASSIVE of
 * DONATION_COIN. It then checks that a weapon is equipped and has no augmentation, refunding and
 * returning the page if either check fails; otherwise it installs an L2Augmentation whose id is
 * the key's fixed base plus a roll of 1 to 10 from getAleaBonus. Calling main or getInstance
 * builds the single instance, and its constructor registers the NPC hooks.
 */
package gartaTo;

import ZalriTra.ConfigWD;

import com.l2jserver.gameserver.cache.HtmCache;
import com.l2jserver.gameserver.model.L2Augmentation;
import com.l2jserver.gameserver.model.actor.L2Npc;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.quest.Quest;
import com.l2jserver.gameserver.model.quest.QuestState;

import java.util.Random;

/**
 * Acts as an NPC dialog handler rather than a quest with steps: it keeps no per-player progress,
 * and each reply is either the cached page or the raw event string.
 */
public class GartaTo extends Quest
{
	/**
	 * Read once when the class initializes, from a file named after the configured NPC id, so
	 * ConfigWD must already hold its loaded values by then. Every page this class returns, on
	 * first talk, success or rejection, is this same string.
	 */
	private static final String _html = HtmCache.getInstance().getHtm("en", "data/scripts/quests/GartaTo/" + ConfigWD.WD_AUGMENT_MANAGER_NPC_ID + ".htm");
	/**
	 * Also read at class initialization; the constructor registers this id for start, first talk
	 * and talk, so only this NPC's dialog leads into the handlers below.
	 */
	private static final int NPC = ConfigWD.WD_AUGMENT_MANAGER_NPC_ID;
	/**
	 * Item id that is both destroyed as payment and handed back on refunds; because both use this
	 * one constant, a refund always returns the same kind of item that was taken.
	 */
	private static final int DONATION_COIN = ConfigWD.WD_AUGMENT_MANAGER_ITEM_CONSUME;
	/**
	 * Amount charged by every active_ key and the exact amount those branches give back when they
	 * reject the request.
	 */
	private static final int PRICE_ACTIVE = ConfigWD.WD_AUGMENT_MANAGER_PRICE_ACTIVE;
	/**
	 * Amount charged by every pasive_ key; the passive branches refund this value, not
	 * PRICE_ACTIVE, so the two configured prices can differ safely.
	 */
	private static final int PRICE_PASSIVE = ConfigWD.WD_AUGMENT_MANAGER_PRICE_PASSIVE;
	@SuppressWarnings("unused")
	private static final int PRICE_CHANCE = ConfigWD.WD_AUGMENT_MANAGER_PRICE_CHANCE;

	/**
	 * Runs once, through SingletonHolder; without these three registrations the NPC's first-talk
	 * dialog and its button events would not reach onFirstTalk or onAdvEvent.
	 */
	public GartaTo()
	{
		super(-1, GartaTo.class.getSimpleName(), "GartaTo");
		addStartNpc(NPC);
		addFirstTalkId(NPC);
		addTalkId(NPC);
	}

	/**
	 * Compares event against each key with equalsIgnoreCase, top to bottom. The keys are all
	 * distinct, so at most one branch matches and charges. Within a branch the order is fixed:
	 * charge, build id, reject and refund if no weapon or already augmented, else apply, refresh,
	 * message, return the page.
	 */
	@Override
	public String onAdvEvent(String event, L2Npc npc, L2PcInstance player)
	{

		// The second argument asks for the state to be created when absent; the branches below use
		// st only to reach the player through getPlayer, mixed with direct use of player.
		QuestState st = getQuestState(player, true);
		// **********************************************************************************//
		// *********************************ACTIVE SKILL AUGMENTS****************************//
		// **********************************************************************************//

		// Solar Flare level 10
		if (event.equalsIgnoreCase("active_solarFlare"))
		{
			// Payment comes first and gates the whole branch: when destroyItemByItemId reports
			// failure, nothing else in this branch runs and control drops through the remaining
			// keys to the final return.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// getAleaBonus yields 1 to 10, so this id falls in 1061158913 to 1061158922; a
				// roll of 4 gives 1061158912 + 4 = 1061158916.
				int id = 1061158912 + getAleaBonus();
				// Both checks come after the coins are already gone, which is why each rejection
				// path below must hand the coins back before it returns.
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					// Refund equals the charge, PRICE_ACTIVE of DONATION_COIN, so a rejected
					// request leaves the player's balance where it was before the click.
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					// A weapon that already carries an augmentation is refused rather than
					// overwritten, so an existing augmentation is never lost through this NPC.
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				// Reached only after a successful charge, with a weapon equipped and no
				// augmentation on it, so this is the single place in the branch where the coins
				// are kept.
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				// Runs after setAugmentation, so the info sent to the player already carries the
				// new augmentation.
				player.sendInfo(player);
				// Success is reported only by this chat message; the page returned next is the
				// same one returned on rejection.
				player.sendMessage("Your weapon acquired Solar Flare lvl 10");
				return _html;
			}
		}
		// Hydro Blast lvl 10
		if (event.equalsIgnoreCase("active_hydroBlast"))
		{
			// Matches regardless of letter case, so ACTIVE_HYDROBLAST or active_hydroblast both
			// reach this branch; the charge is PRICE_ACTIVE like every active_ key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 1 gives 1064042497 and a roll of 10 gives 1064042496 + 10 =
				// 1064042506, the top of this branch's range.
				int id = 1064042496 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						// Coins are given back only on rejection; once the augmentation is set,
						// nothing is returned.
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Hydro Blast lvl 10");
				return _html;
			}
		}
		// Hurricane lvl 10
		if (event.equalsIgnoreCase("active_hurricane"))
		{
			// Hurricane's charge and checks follow the same order as the branches above; only the
			// key, base and message differ.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// This base, 1064108032, is exactly 65536 above hydro blast's 1064042496, so the
				// two ten-id ranges never overlap; a roll of 7 gives 1064108039.
				int id = 1064108032 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				// Applied to the same weapon instance fetched in the checks above, with no other
				// step in between that could change what is equipped.
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Hurricane lvl 10");
				return _html;
			}
		}
		// Shadow Flare lvl 10
		if (event.equalsIgnoreCase("active_shadowflare"))
		{
			// The key is written all in lower case here while the solar flare key mixes cases;
			// equalsIgnoreCase makes that difference irrelevant to matching.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 2 gives 1063845888 + 2 = 1063845890.
				int id = 1063845888 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Shadow Flare lvl 10");
				return _html;
			}
		}
		// Mistery Skill
		if (event.equalsIgnoreCase("active_mistery"))
		{
			// The key is spelled active_mistery; a button must send exactly these letters, in any
			// case, to reach this branch.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// This base, 954269696, is lower than most bases in this method; a roll of 5 gives
				// 954269701.
				int id = 954269696 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				// The message spells the name differently from the key; only the key text takes
				// part in matching.
				player.sendMessage("Your weapon acquired Mystery Skill");
				return _html;
			}
		}
		// Kiss of Eva
		if (event.equalsIgnoreCase("active_kiss"))
		{
			// Same payment gate as every other branch: a failed destroy means no weapon check, no
			// id use and no refund.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 9 gives 1059323904 + 9 = 1059323913.
				int id = 1059323904 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					// Message first, then refund, then page, so the player is told why the charge
					// came back in the same reply.
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Kiss of Eva");
				return _html;
			}
		}
		// Firework
		if (event.equalsIgnoreCase("active_firework"))
		{
			// Charged before the equipped weapon is looked up, like every branch.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// 1036189696 plus a roll of 1 to 10 gives 1036189697 up to 1036189706.
				int id = 1036189696 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				// Only this line changes the weapon; every earlier exit in the branch leaves it
				// untouched.
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Firework ");
				return _html;
			}
		}
		// Acrobatics
		if (event.equalsIgnoreCase("active_acrobatics"))
		{
			// Reached only when the event equals active_acrobatics ignoring case.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 3 gives 1059389443; this base sits 65536 above kiss of eva's
				// 1059323904.
				int id = 1059389440 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Acrobatics ");
				return _html;
			}
		}
		// Ironbody
		if (event.equalsIgnoreCase("active_ironbody"))
		{
			// Same PRICE_ACTIVE charge; failure skips the branch entirely.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 6 gives 1059454982; this base is 65536 above the acrobatics base
				// 1059389440.
				int id = 1059454976 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Ironbody ");
				return _html;
			}
		}
		// Music
		if (event.equalsIgnoreCase("active_music"))
		{
			// Payment gate for the music key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 1 gives 1059586048 + 1 = 1059586049.
				int id = 1059586048 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Music ");
				return _html;
			}
		}
		// Slow
		if (event.equalsIgnoreCase("active_slow"))
		{
			// Payment gate for the slow key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 8 gives 1063124992 + 8 = 1063125000.
				int id = 1063124992 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Slow ");
				return _html;
			}
		}
		// Aggression
		if (event.equalsIgnoreCase("active_aggression"))
		{
			// Payment gate for the aggression key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 4 gives 1060962308.
				int id = 1060962304 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Aggression ");
				return _html;
			}
		}
		// Agility
		if (event.equalsIgnoreCase("active_agility"))
		{
			// Distinct from pasive_agility further down: this key charges PRICE_ACTIVE and uses
			// another base, though both send the same message text.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// Base 1060438016 versus the passive agility base 1070333952; a roll of 2 here
				// gives 1060438018.
				int id = 1060438016 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Agility ");
				return _html;
			}
		}
		// Bleed
		if (event.equalsIgnoreCase("active_bleed"))
		{
			// Payment gate for the bleed key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 10 gives 1060503552 + 10 = 1060503562.
				int id = 1060503552 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Bleed ");
				return _html;
			}
		}
		// Ritual
		if (event.equalsIgnoreCase("active_ritual"))
		{
			// Payment gate for the ritual key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 5 gives 1060569093.
				int id = 1060569088 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Ritual ");
				return _html;
			}
		}
		// Stone
		if (event.equalsIgnoreCase("active_stone"))
		{
			// Payment gate for the stone key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 2 gives 1060634626.
				int id = 1060634624 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Stone ");
				return _html;
			}
		}
		// Fear
		if (event.equalsIgnoreCase("active_fear"))
		{
			// Payment gate for the fear key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 7 gives 1060700167.
				int id = 1060700160 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Fear ");
				return _html;
			}
		}
		// Prominence
		if (event.equalsIgnoreCase("active_prominence"))
		{
			// Payment gate for the prominence key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 9 gives 1063321609.
				int id = 1063321600 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Prominence ");
				return _html;
			}
		}
		// Charm
		if (event.equalsIgnoreCase("active_charm"))
		{
			// Payment gate for the charm key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 3 gives 1060896771.
				int id = 1060896768 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Charm ");
				return _html;
			}
		}
		// Guidance
		if (event.equalsIgnoreCase("active_guidance"))
		{
			// This active guidance key and pasive_guidance charge different prices and use
			// different bases.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// Base 1061027840 here against 1070530560 for the passive key; a roll of 6 gives
				// 1061027846.
				int id = 1061027840 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Guidance ");
				return _html;
			}
		}
		// Hold
		if (event.equalsIgnoreCase("active_hold"))
		{
			// Payment gate for the hold key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 6 gives 1061093382.
				int id = 1061093376 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Hold ");
				return _html;
			}
		}
		// Heal Empower
		if (event.equalsIgnoreCase("active_healempower"))
		{
			// Payment gate for the heal empower key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 1 gives 1061224449.
				int id = 1061224448 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Heal Empower ");
				return _html;
			}
		}
		// Prayer
		if (event.equalsIgnoreCase("active_prayer"))
		{
			// active_prayer and pasive_prayer send the same "Prayer" message, so the price charged
			// and the base below are the only differences a maintainer can trace.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// Base 1061289984 versus 1066926080 for the passive key; a roll of 4 here gives
				// 1061289988.
				int id = 1061289984 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Prayer ");
				return _html;
			}
		}
		// Heal
		if (event.equalsIgnoreCase("active_heal"))
		{
			// Payment gate for the heal key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 4 gives 1061355524.
				int id = 1061355520 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Heal ");
				return _html;
			}
		}
		// Empower
		if (event.equalsIgnoreCase("active_empower"))
		{
			// The matching passive key is spelled pasive_empo, not pasive_empower; the two share a
			// message but not a base or price.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 8 gives 1061421064, while the passive base is 1066991616.
				int id = 1061421056 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Empower ");
				return _html;
			}
		}
		// Magic Barrier
		if (event.equalsIgnoreCase("active_magicbarrier"))
		{
			// Paired with pasive_mbarrier below, which uses base 1067057152 and PRICE_PASSIVE.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 5 gives 1061748736 + 5 = 1061748741.
				int id = 1061748736 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Magic Barrier ");
				return _html;
			}
		}
		// Mana Burn
		if (event.equalsIgnoreCase("active_manaburn"))
		{
			// Payment gate for the mana burn key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 8 gives 1061814280.
				int id = 1061814272 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Mana Burn ");
				return _html;
			}
		}
		// Blessed Body
		if (event.equalsIgnoreCase("active_blessedbody"))
		{
			// Payment gate for the blessed body key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 2 gives 1061617666.
				int id = 1061617664 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Blessed Body ");
				return _html;
			}
		}
		// Recharge
		if (event.equalsIgnoreCase("active_recharge"))
		{
			// Payment gate for the recharge key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 10 gives 1061945354.
				int id = 1061945344 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Recharge ");
				return _html;
			}
		}
		// Aura Flare
		if (event.equalsIgnoreCase("active_auraflare"))
		{
			// Payment gate for the aura flare key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 5 gives 1063452677.
				int id = 1063452672 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Aura Flare ");
				return _html;
			}
		}
		// Might
		if (event.equalsIgnoreCase("active_might"))
		{
			// Paired with the passive key spelled pasive_migth; both send the "Might" message.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 3 gives 1062076419, while the passive base is 1067122688.
				int id = 1062076416 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Might ");
				return _html;
			}
		}
		// Paralyze
		if (event.equalsIgnoreCase("active_paralyze"))
		{
			// Payment gate for the paralyze key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 3 gives 1062141955.
				int id = 1062141952 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Paralyze ");
				return _html;
			}
		}
		// Shield
		if (event.equalsIgnoreCase("active_shield"))
		{
			// Paired with pasive_shield, base 1067188224, at PRICE_PASSIVE.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 6 gives 1062207494.
				int id = 1062207488 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Shield ");
				return _html;
			}
		}
		// Duel Might
		if (event.equalsIgnoreCase("active_duelmight"))
		{
			// Paired with the passive key spelled pasive_duel; both report "Duel Might".
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 1 gives 1062404097, while the passive base is 1067253760.
				int id = 1062404096 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Duel Might ");
				return _html;
			}
		}
		// Medusa
		if (event.equalsIgnoreCase("active_medusa"))
		{
			// Payment gate for the medusa key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 7 gives 1063780359.
				int id = 1063780352 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Medusa ");
				return _html;
			}
		}
		// Vampiric Touch
		if (event.equalsIgnoreCase("active_vampirictouch"))
		{
			// Payment gate for the vampiric touch key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 1 gives 1063976961.
				int id = 1063976960 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Vampiric Touch ");
				return _html;
			}
		}
		// Poison
		if (event.equalsIgnoreCase("active_poison"))
		{
			// Payment gate for the poison key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 9 gives 1062273024 + 9 = 1062273033.
				int id = 1062273024 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Poison ");
				return _html;
			}
		}
		// Focus
		if (event.equalsIgnoreCase("active_focus"))
		{
			// Paired with pasive_focus, whose base is 1070399488.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 2 gives 1067515906.
				int id = 1067515904 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Focus ");
				return _html;
			}
		}
		// Wild Magic
		if (event.equalsIgnoreCase("active_wildmagic"))
		{
			// Paired with the passive key spelled pasive_wm; both report "Wild Magic".
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 6 gives 1067843590, while the passive base is 1070596096.
				int id = 1067843584 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Wild Magic ");
				return _html;
			}
		}
		// Cheer
		if (event.equalsIgnoreCase("active_cheer"))
		{
			// Payment gate for the cheer key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 6 gives 1061486598.
				int id = 1061486592 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Cheer ");
				return _html;
			}
		}
		// Blessed Soul
		if (event.equalsIgnoreCase("active_blessedsoul"))
		{
			// Payment gate for the blessed soul key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 4 gives 1061683204.
				int id = 1061683200 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Blessed Soul ");
				return _html;
			}
		}
		// Winter
		if (event.equalsIgnoreCase("active_winter"))
		{
			// Payment gate for the winter key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// This base, 1060372480, is 65536 below the active agility base 1060438016; a roll
				// of 3 gives 1060372483.
				int id = 1060372480 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Winter ");
				return _html;
			}
		}
		// Doom
		if (event.equalsIgnoreCase("active_doom"))
		{
			// Payment gate for the doom key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 2 gives 1067646978.
				int id = 1067646976 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Doom ");
				return _html;
			}
		}
		// Recall
		if (event.equalsIgnoreCase("active_recall"))
		{
			// Payment gate for the recall key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// 65536 above the doom base 1067646976; a roll of 10 gives 1067712522.
				int id = 1067712512 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Recall ");
				return _html;
			}
		}
		// Lesser Celestial Shield
		if (event.equalsIgnoreCase("active_lessercelestialshield"))
		{
			// Payment gate for the lesser celestial shield key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// 65536 above the recall base; a roll of 5 gives 1067778053.
				int id = 1067778048 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Lesser Celestial Shield ");
				return _html;
			}
		}
		// Reflect Damage
		if (event.equalsIgnoreCase("active_reflect"))
		{
			// The key is active_reflect while the message says Reflect Damage; pasive_reflect
			// sends the same text with another base.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 7 gives 1067581447, while the passive base is 1070465024.
				int id = 1067581440 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Reflect Damage ");
				return _html;
			}
		}
		// Sleep
		if (event.equalsIgnoreCase("active_sleep"))
		{
			// Payment gate for the sleep key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 8 gives 1057554440.
				int id = 1057554432 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Sleep ");
				return _html;
			}
		}
		// Stun
		if (event.equalsIgnoreCase("active_stun"))
		{
			// Last active key; after it, only pasive_ keys remain to be compared.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_ACTIVE, player, true)))
			{
				// A roll of 10 gives 958201856 + 10 = 958201866.
				int id = 958201856 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_ACTIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Stun ");
				return _html;
			}
		}
		// **********************************************************************************//
		// **********************************PASIVES AUGMENTS********************************//
		// **********************************************************************************//

		// Prayer
		if (event.equalsIgnoreCase("pasive_prayer"))
		{
			// Passive keys begin with pasive_ and charge PRICE_PASSIVE instead of PRICE_ACTIVE;
			// every step after the charge follows the same order as in the active branches.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 3 gives 1066926083.
				int id = 1066926080 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					// The refund uses PRICE_PASSIVE to match this branch's charge; using
					// PRICE_ACTIVE here would return a different amount whenever the two
					// configured prices differ.
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Prayer ");
				return _html;
			}
		}
		// Empower
		if (event.equalsIgnoreCase("pasive_empo"))
		{
			// The key text is pasive_empo; a button sending pasive_empower would match nothing and
			// get its own event string back.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 5 gives 1066991621.
				int id = 1066991616 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Empower ");
				return _html;
			}
		}
		// Magic Barrier
		if (event.equalsIgnoreCase("pasive_mbarrier"))
		{
			// Payment gate for the passive magic barrier key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// 65536 above the pasive_empo base; a roll of 1 gives 1067057153.
				int id = 1067057152 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Magic Barrier ");
				return _html;
			}
		}
		// Might
		if (event.equalsIgnoreCase("pasive_migth"))
		{
			// The key is spelled pasive_migth, and buttons must use that exact spelling, in any
			// case.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 7 gives 1067122695.
				int id = 1067122688 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Might ");
				return _html;
			}
		}
		// Shield
		if (event.equalsIgnoreCase("pasive_shield"))
		{
			// Payment gate for the passive shield key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 9 gives 1067188233.
				int id = 1067188224 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Shield ");
				return _html;
			}
		}
		// Duel Might
		if (event.equalsIgnoreCase("pasive_duel"))
		{
			// Payment gate for the passive duel key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 2 gives 1067253762.
				int id = 1067253760 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Duel Might ");
				return _html;
			}
		}
		// Agility
		if (event.equalsIgnoreCase("pasive_agility"))
		{
			// Payment gate for the passive agility key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 6 gives 1070333958.
				int id = 1070333952 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Agility ");
				return _html;
			}
		}
		// Focus
		if (event.equalsIgnoreCase("pasive_focus"))
		{
			// Payment gate for the passive focus key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 10 gives 1070399498.
				int id = 1070399488 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Focus ");
				return _html;
			}
		}
		// Guidance
		if (event.equalsIgnoreCase("pasive_guidance"))
		{
			// Payment gate for the passive guidance key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 4 gives 1070530564.
				int id = 1070530560 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Guidance ");
				return _html;
			}
		}
		// Wild Magic
		if (event.equalsIgnoreCase("pasive_wm"))
		{
			// The key is the short pasive_wm; the message names it Wild Magic.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 8 gives 1070596104.
				int id = 1070596096 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Wild Magic ");
				return _html;
			}
		}
		// Mana Gain
		if (event.equalsIgnoreCase("pasive_managain"))
		{
			// Payment gate for the passive mana gain key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 1 gives 1070661633.
				int id = 1070661632 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Mana Gain ");
				return _html;
			}
		}
		// MusicClarity
		if (event.equalsIgnoreCase("pasive_mclarity"))
		{
			// The key is pasive_mclarity; the message names it Music Clarity.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 5 gives 1070792709.
				int id = 1070792704 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Music Clarity ");
				return _html;
			}
		}
		// SpellClarity
		if (event.equalsIgnoreCase("pasive_spellclarity"))
		{
			// Payment gate for the passive spell clarity key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// A roll of 3 gives 1070858243.
				int id = 1070858240 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Spell Clarity ");
				return _html;
			}
		}
		// SkillClarity
		if (event.equalsIgnoreCase("pasive_skillclarity"))
		{
			// Payment gate for the passive skill clarity key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// This base lies 65536 above mana gain's 1070661632 and 65536 below music
				// clarity's 1070792704; a roll of 7 gives 1070727175.
				int id = 1070727168 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Skill Clarity ");
				return _html;
			}
		}
		// Clarity
		if (event.equalsIgnoreCase("pasive_clarity"))
		{
			// Payment gate for the passive clarity key.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// 65536 below the passive agility base 1070333952; a roll of 2 gives 1070268418.
				int id = 1070268416 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Clarity ");
				return _html;
			}
		}
		// Reflect
		if (event.equalsIgnoreCase("pasive_reflect"))
		{
			// Last key compared; an event that passes this test unmatched goes on to the final
			// return.
			if ((player.destroyItemByItemId("1", DONATION_COIN, PRICE_PASSIVE, player, true)))
			{
				// 65536 above the passive focus base 1070399488; a roll of 9 gives 1070465033.
				int id = 1070465024 + getAleaBonus();
				if (st.getPlayer().getActiveWeaponInstance() == null)
				{
					player.sendMessage("Need your weapon equipped!");
					st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
					return _html;
				}
				else
				{
					if (st.getPlayer().getActiveWeaponInstance().getAugmentation() != null)
					{
						player.sendMessage("Need your weapon without augment!");
						st.getPlayer().addItem("Donation back", DONATION_COIN, PRICE_PASSIVE, player, true);
						return _html;
					}
				}
				st.getPlayer().getActiveWeaponInstance().setAugmentation(new L2Augmentation(id));
				player.sendInfo(player);
				player.sendMessage("Your weapon acquired Reflect Damage ");
				return _html;
			}
		}

		// Every branch that both charged and applied or refunded has already returned _html.
		// Reaching this line means no matching event, or a failed charge, and the event string
		// itself goes back as the reply.
		return event;
	}

	/**
	 * Supplies the random part added to every base: nextInt(10) gives 0 to 9, and plus one gives 1
	 * to 10. Where two bases are 65536 apart, as with hydro blast and hurricane, their ranges
	 * cannot meet.
	 */
	private int getAleaBonus()
	{
		return new Random().nextInt(10) + 1;
	}

	/**
	 * Returns the cached page whatever npc or player is passed; the constructor registers NPC for
	 * first talk, so this is the page that opens that NPC's dialog.
	 */
	@Override
	public String onFirstTalk(L2Npc npc, L2PcInstance player)
	{
		return _html;
	}

	/**
	 * Returns the one instance held by SingletonHolder, creating it on the first call.
	 */
	public static GartaTo getInstance()
	{
		return SingletonHolder._instance;
	}

	/**
	 * Calling getInstance forces SingletonHolder to initialize, which runs the constructor and so
	 * registers the NPC hooks; args are ignored.
	 */
	public static void main(String[] args)
	{
		getInstance();
	}

	/**
	 * The JVM initializes this holder class once, on first access to _instance, and class
	 * initialization is thread-safe, so concurrent first calls to getInstance still get a single
	 * instance.
	 */
	private static class SingletonHolder
	{
		protected static final GartaTo _instance = new GartaTo();
	}
}
