/*
 * Holds a set of public static settings read from the properties file named by WHITEDEV_FEATURES.
 * The keys cover augment, equipment, antibot, rune, sellbuff, support reward, subclass skill and
 * premium options. Other code reads the fields directly, and only load fills them. Until load runs
 * in game server mode, every field keeps its Java default: 0, false or null. In that mode, each
 * call rebuilds the three id lists, and the per-class skill map when its flag is on, so a reload
 * replaces those objects instead of adding to them.
 */
package ZalriTra;

import com.l2jserver.Server;
import com.l2jserver.util.PropertiesParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ConfigWD
{
	/**
	 * The path is relative, so it resolves against the server process's working directory, not
	 * against this class's location.
	 */
	public static final String WHITEDEV_FEATURES = "./config/MasterPremium.ini";
	public static int WD_AUGMENT_MANAGER_NPC_ID;
	
	public static int WD_AUGMENT_MANAGER_ITEM_CONSUME;
	
	public static int WD_AUGMENT_MANAGER_PRICE_ACTIVE;
	public static int WD_AUGMENT_MANAGER_PRICE_PASSIVE;
	public static int WD_AUGMENT_MANAGER_PRICE_CHANCE;
	
	public static boolean WD_MELRIRIO_EQUIP_FIRSTJOB_ENABLE;
	public static boolean WD_MELRIRIO_EQUIP_SECONDJOB_ENABLE;
	public static boolean WD_MELRIRIO_EQUIP_THIRDJOB_ENABLE;
	public static boolean WD_MELRIRIO_SYSTEM_ENABLE;
	
	public static boolean WD_ANTIBOT_ENABLE;
	public static int WD_ANTIBOT_CHANCE;
	public static int WD_ANTIBOT_MIN_LVL;
	public static int WD_ANTIBOT_MAX_LVL;
	public static boolean WD_ANTIBOT_ENABLE_IN_INSTANCES;
	public static int WD_ANTIBOT_TIME;
	
	public static boolean WD_ANTIBOT_ADVICE_GENERAL;
	public static boolean WD_ANTIBOT_ADVICE_SHOUT;
	public static boolean WD_ANTIBOT_ADVICE_PRIVATE;
	public static boolean WD_ANTIBOT_ADVICE_PARTY;
	public static boolean WD_ANTIBOT_ADVICE_CLAN;
	public static boolean WD_ANTIBOT_ADVICE_SYSTEM_DAMAGE;
	public static boolean WD_ANTIBOT_ADVICE_PETITION_WHITE;
	public static boolean WD_ANTIBOT_ADVICE_PETITION_BLUE;
	public static boolean WD_ANTIBOT_ADVICE_TRADE;
	public static boolean WD_ANTIBOT_ADVICE_ALLY;
	public static boolean WD_ANTIBOT_ADVICE_SM_CHAT_ANNOUNCE;
	public static boolean WD_ANTIBOT_ADVICE_NPC_TALK;
	public static boolean WD_ANTIBOT_ADVICE_ONSCREEN;
	public static boolean WD_ANTIBOT_ADVICE_BATTLEFIELD;
	public static boolean WD_ANTIBOT_ADVICE_CRITICAL_ANNOUNCE;
	public static boolean WD_ANTIBOT_ADVICE_HERO;
	public static boolean WD_ANTIBOT_ADVICE_HTML;
	
	public static boolean WD_ANTIBOT_TITTLE_ENABLE;
	public static String WD_ANTIBOT_TITTLE;
	public static boolean WD_ANTIBOT_HP_DOWN;
	public static boolean WD_ANTIBOT_KILL_IF_HIT;
	public static double WD_ANTIBOT_AMOUNT_HP_LOST_PER_HIT;
	public static int WD_ANTIBOT_TIME_FOR_CHANGE_TARGET;
	public static boolean WD_ANTIBOT_INVISIBLE;
	/**
	 * Filled by load from the comma-separated AntiBotExcludeNPCid value. It is never empty after a
	 * successful load, because a missing key still yields the single entry -1.
	 */
	public static ArrayList<Integer> WD_ANTIBOT_EXCLUDE_LIST;
	public static boolean WD_ANTIBOT_PARTY_EFFECT;
	public static double WD_ANTIBOT_PARTY_MEMBER_DISTANCE;
	public static boolean WD_ANTIBOT_EXCLUDE_AOE;
	
	public static boolean WD_ANTIBOT_ENABLE_NAME;
	public static boolean WD_ANTIBOT_ENABLE_ALEA_NAME;
	public static String WD_ANTIBOT_NAME;
	public static boolean WD_ANTIBOT_ENABLE_COLOR_NAME;
	public static boolean WD_ANTIBOT_DISPLAY_CHANGE_ENABLE;
	public static int WD_ANTIBOT_DISPLAY_ID;
	public static boolean WD_ANTIBOT_AURA_ENABLED;
	public static String WD_ANTIBOT_AURA_COLOR;
	public static boolean WD_ANTIBOT_ENABLE_DEFAULT_ID_NAME;
	public static double WD_ANTIBOT_COLLISION_RADIUS;
	
	public static boolean DEBUG_RND_ANTIBOT;
	
	public static String WD_ANTIBOT_ANNOUNCER_ONE;
	public static String WD_ANTIBOT_ANNOUNCER_TWO;
	public static String WD_ANTIBOT_ANNOUNCER_THREE;
	public static String WD_ANTIBOT_ANNOUNCER_FOUR;
	public static String WD_ANTIBOT_ANNOUNCER_FIVE;
	
	public static boolean WD_BLUE_SPOIL;
	
	public static int WD_RUNE_ADENA_ITEM_ID;
	public static int WD_RUNE_SPOIL_ITEM_ID;
	public static int WD_RUNE_ADENA_AMOUNT_MULTIPLIER;
	public static int WD_RUNE_SPOIL_CHANCE_MULTIPLIER;
	
	public static int WD_SELL_BUFF_OFFLINE_NAME_COLOR;
	public static String WD_SELL_BUFF_OFFLINE_TITLE;
	public static int WD_SELL_BUFF_OFFLINE_TITLE_COLOR;
	
	public static boolean WD_SUPPORT_REWARD_ENABLE;
	/**
	 * Parsed from ClassIdlikeSupportList by the same comma-and-trim rule as the antibot exclude
	 * list. It holds at least one element after load.
	 */
	public static ArrayList<Integer> WD_SUPPORT_ID_LIST;
	public static boolean WD_ALL_ARE_SUPPORT_FOR_ASSIST;
	public static boolean WD_SUPPORT_SP_ENABLE;
	public static boolean WD_SUPPORT_ITEM_ENABLE;
	public static boolean WD_SUPPORT_EXP_ENABLE;
	public static boolean WD_SUPPORT_NEED_FLAG;
	public static boolean WD_3JOB_ALLOWED;
	public static boolean WD_2JOB_ALLOWED;
	public static int WD_SUPPORT_SP_AMOUNT;
	/**
	 * A long rather than an int, matching getLong in load, so EXPamount may exceed the int range.
	 */
	public static long WD_SUPPORT_EXP_AMOUNT;
	public static int WD_SUPPORT_ITEM_ID;
	public static int WD_SUPPORT_ITEM_AMOUNT;
	
	public static boolean WD_STACK_SUBCLASS_SKILL_ENABLE;
	public static boolean WD_STACK_SUBCLASS_SKILL_NOT_TRANSFER;
	/**
	 * Comma-separated skill ids from SkillNotTransfered. The ids are kept in file order, and
	 * duplicates are kept as repeated entries.
	 */
	public static ArrayList<Integer> WD_STACK_SUBCLASS_SKILL_NOT_TRANSFER_LIST;
	public static boolean WD_STACK_SUBCLASS_ALL_SUBS;
	/**
	 * Maps a class id to the skill ids listed for it. It is assigned only when
	 * SkillNotTransferPerClassIdEnable is true. With the flag off it stays null on first load, or
	 * keeps whatever an earlier enabled load built.
	 */
	public static Map<Integer, ArrayList<Integer>> WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL;
	public static boolean WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL_ENABLE;
	
	public static boolean WD_PREMIUM_WITH_ITEM;
	public static int WD_PREMIUM_ITEM1;
	public static int WD_PREMIUM_ITEM2;
	public static int WD_PREMIUM_ITEM3;
	public static int WD_PREMIUM_ITEM4;
	public static boolean WD_PREMIUM_HTML;
	
	/**
	 * Reads every key in a fixed order from a single parser. Each getter takes the key and the
	 * value to use when the key is absent. A NumberFormatException from any of the three list
	 * loops propagates out of this method, and every field assigned after that loop keeps its
	 * previous value.
	 */
	public static void load()
	{
		// Outside game server mode the whole body is skipped, and no field is touched.
		if(Server.serverMode == Server.MODE_GAMESERVER)
		{
			// One parser instance serves every read below. Each get call only looks up a key, so
			// the order of reads does not change the result.
			final PropertiesParser WhiteDev = new PropertiesParser(WHITEDEV_FEATURES);
			
			// Augment
			WD_AUGMENT_MANAGER_NPC_ID = WhiteDev.getInt("GartaToNPC", 36640);
			// Augment item consume
			WD_AUGMENT_MANAGER_ITEM_CONSUME = WhiteDev.getInt("GartaToItemConsume", 57);
			// Augment price
			WD_AUGMENT_MANAGER_PRICE_ACTIVE = WhiteDev.getInt("GartaToPriceActive", 10);
			WD_AUGMENT_MANAGER_PRICE_PASSIVE = WhiteDev.getInt("GartaToPricePassive", 10);
			WD_AUGMENT_MANAGER_PRICE_CHANCE = WhiteDev.getInt("GartaToPriceChance", 10);
			
			WD_MELRIRIO_SYSTEM_ENABLE = WhiteDev.getBoolean("MelriRioEnable", true);
			WD_MELRIRIO_EQUIP_FIRSTJOB_ENABLE = WhiteDev.getBoolean("Equip1JobEnable", true);
			WD_MELRIRIO_EQUIP_SECONDJOB_ENABLE = WhiteDev.getBoolean("Equip2JobEnable", true);
			WD_MELRIRIO_EQUIP_THIRDJOB_ENABLE = WhiteDev.getBoolean("Equip3JobEnable", true);
			
			DEBUG_RND_ANTIBOT = WhiteDev.getBoolean("DebugRandAntibot", false);
			
			WD_ANTIBOT_ENABLE = WhiteDev.getBoolean("AntiBotEnabled", true);
			WD_ANTIBOT_CHANCE = WhiteDev.getInt("AntiBotChance", 50);
			WD_ANTIBOT_MIN_LVL = WhiteDev.getInt("AntiBotMinLvl", 79);
			WD_ANTIBOT_MAX_LVL = WhiteDev.getInt("AntiBotMaxLvl", 82);
			WD_ANTIBOT_ENABLE_IN_INSTANCES = WhiteDev.getBoolean("AntiBotEnabledInInstances", false);
			WD_ANTIBOT_TIME = WhiteDev.getInt("AntiBotTime", 60);
			WD_ANTIBOT_ADVICE_ALLY = WhiteDev.getBoolean("AntiBotAllyAdvice", false);
			WD_ANTIBOT_ADVICE_BATTLEFIELD = WhiteDev.getBoolean("AntiBotBattlefieldAdvice", false);
			WD_ANTIBOT_ADVICE_CLAN = WhiteDev.getBoolean("AntiBotClanAdvice", false);
			WD_ANTIBOT_ADVICE_CRITICAL_ANNOUNCE = WhiteDev.getBoolean("AntiBotCriticalAdvice", false);
			WD_ANTIBOT_ADVICE_GENERAL = WhiteDev.getBoolean("AntiBotGeneralAdvice", false);
			WD_ANTIBOT_ADVICE_HERO = WhiteDev.getBoolean("AntiBotHeroAdvice", true);
			WD_ANTIBOT_ADVICE_HTML = WhiteDev.getBoolean("AntiBotHTMLAdvice", true);
			WD_ANTIBOT_ADVICE_NPC_TALK = WhiteDev.getBoolean("AntiBotNPCTalkAdvice", true);
			WD_ANTIBOT_ADVICE_PARTY = WhiteDev.getBoolean("AntiBotPartyAdvice", false);
			WD_ANTIBOT_ADVICE_PETITION_BLUE = WhiteDev.getBoolean("AntiBotPetitionBAdvice", false);
			WD_ANTIBOT_ADVICE_PETITION_WHITE = WhiteDev.getBoolean("AntiBotPetitionWAdvice", false);
			WD_ANTIBOT_ADVICE_PRIVATE = WhiteDev.getBoolean("AntiBotPrivateAdvice", false);
			WD_ANTIBOT_ADVICE_SHOUT = WhiteDev.getBoolean("AntiBotShoutAdvice", false);
			WD_ANTIBOT_ADVICE_SM_CHAT_ANNOUNCE = WhiteDev.getBoolean("AntiBotSMChatAdvice", false);
			WD_ANTIBOT_ADVICE_SYSTEM_DAMAGE = WhiteDev.getBoolean("AntiBotSMAdvice", false);
			WD_ANTIBOT_ADVICE_TRADE = WhiteDev.getBoolean("AntiBotTradeAdvice", false);
			
			WD_ANTIBOT_TITTLE_ENABLE = WhiteDev.getBoolean("AntiBotTittleEnable", false);
			WD_ANTIBOT_TITTLE = WhiteDev.getString("AntiBotTittle", "AntiBotWD");
			
			WD_ANTIBOT_HP_DOWN = WhiteDev.getBoolean("AntiBotNPCLostHP", true);
			WD_ANTIBOT_KILL_IF_HIT = WhiteDev.getBoolean("AntiBotKillWhenHit", false);
			WD_ANTIBOT_AMOUNT_HP_LOST_PER_HIT = WhiteDev.getDouble("AntiBotAmountHPnpcLostPerHit", 1);
			WD_ANTIBOT_TIME_FOR_CHANGE_TARGET = WhiteDev.getInt("AntiBotTimeForChangeTarget", 10);
			WD_ANTIBOT_INVISIBLE = WhiteDev.getBoolean("AntiBotInvisible", false);
			// The value is split on ',' and each part trimmed, so "1, 2" reads as 1 and 2. The "-1"
			// default gives a one-element list [-1] rather than an empty list.
			final String[] excludeId = WhiteDev.getString("AntiBotExcludeNPCid", "-1").trim().split(",");
			// The list is sized to the part count. For example, "10, 20,30" splits into three
			// parts and becomes [10, 20, 30].
			WD_ANTIBOT_EXCLUDE_LIST = new ArrayList<>(excludeId.length);
			for (final String id : excludeId)
			{
				// Trimming each part lets spaces around commas pass. A non-numeric part such as
				// "abc" still makes parseInt throw here, which ends load.
				WD_ANTIBOT_EXCLUDE_LIST.add(Integer.parseInt(id.trim()));
			}
			WD_ANTIBOT_PARTY_EFFECT = WhiteDev.getBoolean("AntiBotPartyAffected", true);
			WD_ANTIBOT_PARTY_MEMBER_DISTANCE = WhiteDev.getDouble("AntiBotPartyRange", 900);
			WD_ANTIBOT_EXCLUDE_AOE = WhiteDev.getBoolean("AntiBotExcludeAOE", true);
			
			WD_ANTIBOT_ENABLE_NAME = WhiteDev.getBoolean("AntiBotNameEnabled", false);
			WD_ANTIBOT_ENABLE_ALEA_NAME = WhiteDev.getBoolean("AntiBotAleatoryNameEnabled", true);
			WD_ANTIBOT_NAME = WhiteDev.getString("AntiBotName", "AntiBot");
			WD_ANTIBOT_ENABLE_DEFAULT_ID_NAME = WhiteDev.getBoolean("AntiBotDefaultNameEnabled", true);
			WD_ANTIBOT_ENABLE_COLOR_NAME = WhiteDev.getBoolean("AntiBotColorEnable", true);
			WD_ANTIBOT_DISPLAY_CHANGE_ENABLE = WhiteDev.getBoolean("AntiBotEnableCustomDisplay", true);
			WD_ANTIBOT_DISPLAY_ID = WhiteDev.getInt("AntiBotDisplayId", 20432);
			
			WD_ANTIBOT_COLLISION_RADIUS = WhiteDev.getDouble("AntiBotRadius", -1);
			
			WD_ANTIBOT_AURA_ENABLED = WhiteDev.getBoolean("AntiBotAuraEnable", true);
			WD_ANTIBOT_AURA_COLOR = WhiteDev.getString("AntiBotColor", "Red");
			
			WD_ANTIBOT_ANNOUNCER_ONE = WhiteDev.getString("AnnouncerOne", "AnnouncerOne");
			WD_ANTIBOT_ANNOUNCER_TWO = WhiteDev.getString("AnnouncerTwo", "AnnouncerTwo");
			WD_ANTIBOT_ANNOUNCER_THREE = WhiteDev.getString("AnnouncerThree", "AnnouncerThree");
			WD_ANTIBOT_ANNOUNCER_FOUR = WhiteDev.getString("AnnouncerFour", "AnnouncerFour");
			WD_ANTIBOT_ANNOUNCER_FIVE = WhiteDev.getString("AnnouncerFive", "AnnouncerFive");
			
			WD_BLUE_SPOIL = WhiteDev.getBoolean("BlueSpoil", false);
			
			WD_RUNE_ADENA_ITEM_ID = WhiteDev.getInt("RuneAdenaItemId", 23016);
			WD_RUNE_SPOIL_ITEM_ID = WhiteDev.getInt("RuneSpoilItemId", 23017);
			
			WD_RUNE_ADENA_AMOUNT_MULTIPLIER = WhiteDev.getInt("RuneAdenaAmountMultiplier", 1);
			WD_RUNE_SPOIL_CHANCE_MULTIPLIER = WhiteDev.getInt("RuneSpoilChanceMultiplier", 1);
			
			WD_SELL_BUFF_OFFLINE_NAME_COLOR = WhiteDev.getInt("SellbuffNameColor", 32221);
			WD_SELL_BUFF_OFFLINE_TITLE = WhiteDev.getString("SellbuffTitle", ".::Sellbuff::.");
			WD_SELL_BUFF_OFFLINE_TITLE_COLOR = WhiteDev.getInt("SellbuffTitleColor", 65535);
			
			WD_SUPPORT_REWARD_ENABLE = WhiteDev.getBoolean("SupportRewardSystemEnable", false);
			
			// Same parsing as the antibot exclude list: comma-separated ints, each part trimmed,
			// default [-1].
			final String[] supportIdList = WhiteDev.getString("ClassIdlikeSupportList", "-1").trim().split(",");
			// As above, a value of "5,9" gives [5, 9], and a missing key gives [-1].
			WD_SUPPORT_ID_LIST = new ArrayList<>(supportIdList.length);
			for (final String id : supportIdList)
			{
				WD_SUPPORT_ID_LIST.add(Integer.parseInt(id.trim()));
			}
			
			WD_ALL_ARE_SUPPORT_FOR_ASSIST = WhiteDev.getBoolean("RewardForAll", false);
			WD_SUPPORT_SP_ENABLE = WhiteDev.getBoolean("RewardSP", false);
			WD_SUPPORT_SP_AMOUNT = WhiteDev.getInt("SPamount", 10000);
			WD_SUPPORT_EXP_ENABLE = WhiteDev.getBoolean("RewardExp", false);
			// The EXP amount is read with getLong, unlike the other reward amounts, which are read
			// as ints.
			WD_SUPPORT_EXP_AMOUNT = WhiteDev.getLong("EXPamount", 10000);
			WD_SUPPORT_ITEM_ENABLE = WhiteDev.getBoolean("RewardItem", false);
			WD_SUPPORT_ITEM_ID = WhiteDev.getInt("RewardItemId", 57);
			WD_SUPPORT_ITEM_AMOUNT = WhiteDev.getInt("ItemAmount", 10000);
			WD_SUPPORT_NEED_FLAG = WhiteDev.getBoolean("NeedFlagForReward", false);
			WD_3JOB_ALLOWED = WhiteDev.getBoolean("AllThirdClassAreSupport", false);
			WD_2JOB_ALLOWED = WhiteDev.getBoolean("AllSecondClassAreSupport", false);
			
			WD_STACK_SUBCLASS_SKILL_ENABLE = WhiteDev.getBoolean("StackSubclassEnabled", false);
			WD_STACK_SUBCLASS_SKILL_NOT_TRANSFER = WhiteDev.getBoolean("RestrictionForTransferEnabled", false);
			
			// Same parsing rule: comma-separated skill ids, each part trimmed; an empty part
			// throws, and the default yields [-1].
			final String[] restrictedSkillList = WhiteDev.getString("SkillNotTransfered", "-1").trim().split(",");
			WD_STACK_SUBCLASS_SKILL_NOT_TRANSFER_LIST = new ArrayList<>(restrictedSkillList.length);
			for (final String id : restrictedSkillList)
			{
				// This loop has the same failure behaviour as the exclude-list loop: one bad id
				// aborts the rest of load.
				WD_STACK_SUBCLASS_SKILL_NOT_TRANSFER_LIST.add(Integer.parseInt(id.trim()));
			}
			
			WD_STACK_SUBCLASS_ALL_SUBS = WhiteDev.getBoolean("SubclassStackToo", false);
			
			WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL_ENABLE = WhiteDev.getBoolean("SkillNotTransferPerClassIdEnable", false);
			// The map is built only under this flag, so readers that use the map without checking
			// the flag can meet null.
			if (WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL_ENABLE)
			{
				// Entries are separated by ';' and each entry holds "classId,skillId". The value
				// is not trimmed, so a trailing ';' adds nothing, because String.split drops
				// trailing empty strings. With the empty default, split yields one empty entry.
				final String[] propertySplit = WhiteDev.getString("SkillNotTransferPerClassId", "").split(";");
				// A fresh map on each enabled load discards pairs from any earlier load.
				WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL = new HashMap<>(propertySplit.length);
				for (final String skill : propertySplit)
				{
					// The parts are not trimmed. "97, 1234" therefore keeps " 1234", which fails
					// in parseInt and is reported in the catch below, and that pair is skipped.
					final String[] skillSplit = skill.split(",");
					// Any entry without exactly one comma is only reported, not stored. For
					// example, the empty default entry splits to length 1, and "1,2,3" splits to
					// length 3.
					if (skillSplit.length != 2)
					{
						System.out.println("[SkillNotTransferPerClassId]: WARN check config property (size) -> SkillNotTransferPerClassId {}" + skill);
					}
					else
					{
						try
						{
							// The class id is parsed again for each lookup. Repeated class ids
							// append to one list: "97,10;97,11;88,5" gives {97=[10, 11], 88=[5]}.
							if (WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL.containsKey(Integer.parseInt(skillSplit[0])))
							{
								// The skill id is parsed before add runs, so a bad skill id leaves
								// the existing list unchanged.
								WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL.get(Integer.parseInt(skillSplit[0])).add(Integer.parseInt(skillSplit[1]));
							}
							else
							{
								// The list is filled before put, so a bad skill id throws before
								// any key is inserted. A class id never appears with an empty
								// list.
								final ArrayList<Integer> listaSkill = new ArrayList<>();
								listaSkill.add(Integer.parseInt(skillSplit[1]));
								WD_STACK_SUBCLASS_NOT_TRANSFER_CLASS_SKILL.put(Integer.parseInt(skillSplit[0]), listaSkill);
							}
						}
						catch (final NumberFormatException nfe)
						{
							if (!skill.isEmpty())
							{
								System.out.println("[SkillNotTransferPerClassId]: WARN: check config property(nfe) -> SkillNotTransferPerClassId {}" + skill);
							}
						}
					}
				}
			}
			
			// These premium reads come last in load, so they are assigned only if none of the
			// earlier list loops threw.
			WD_PREMIUM_WITH_ITEM = WhiteDev.getBoolean("PremiumItemEnable", false);
			WD_PREMIUM_ITEM1 = WhiteDev.getInt("PremiumItemId1", 23018);
			WD_PREMIUM_ITEM2 = WhiteDev.getInt("PremiumItemId2", 23019);
			WD_PREMIUM_ITEM3 = WhiteDev.getInt("PremiumItemId3", 23020);
			WD_PREMIUM_ITEM4 = WhiteDev.getInt("PremiumItemId4", 23021);
			WD_PREMIUM_HTML = WhiteDev.getBoolean("ShowHtmlInfo", false);
		}
	}
}
