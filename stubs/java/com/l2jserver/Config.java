/*
 * Stand-in for the game server's class Config: the server's own settings that the scripts read,
 * loaded from stubs/config/server.ini.
 */
package com.l2jserver;

import com.l2jserver.util.PropertiesParser;

public final class Config
{
	public static final String SERVER_SETTINGS = "./stubs/config/server.ini";
	
	public static String DATABASE_URL;
	public static String DATABASE_LOGIN;
	public static String DATABASE_PASSWORD;
	
	public static boolean PREMIUM_SYSTEM_ENABLED;
	public static boolean ALLOW_ENTIRE_TREE;
	
	public static boolean VISUAL_EQUIP_ENABLE;
	public static boolean ALLOW_HTML_ON_VISUAL_EQUIP;
	public static boolean ALLOW_SHIELD_ON_VISUALEQUIP;
	public static boolean ALLOW_WEAPON_ON_VISUALEQUIP;
	public static boolean VISUAL_EQUIP_PREMIUM_ONLY;
	public static boolean VISUAL_EQUIP_PREMIUM_FREE;
	public static boolean VISUAL_EQUIP_HERO_FREE;
	public static boolean VISUAL_EQUIP_COST_ENABLE;
	public static int VISUAL_EQUIP_CONSUME_ID;
	public static int VISUAL_EQUIP_COST;
	public static boolean VISUAL_EQUIP_INFINITE_ENABLE;
	public static boolean VISUAL_EQUIP_INFINITE_ARMOR_ENABLE;
	public static boolean VISUAL_EQUIP_INFINITE_WEAPON_ENABLE;
	public static boolean VISUAL_EQUIP_INFINITE_SHIELD_ENABLE;
	public static boolean VISUAL_EQUIP_INFINITE_RACE_ENABLE;
	
	public static void load()
	{
		final PropertiesParser settings = new PropertiesParser(SERVER_SETTINGS);
		DATABASE_URL = settings.getString("DatabaseURL", "jdbc:mariadb://localhost:3306/l2jgs");
		DATABASE_LOGIN = settings.getString("DatabaseLogin", "root");
		DATABASE_PASSWORD = settings.getString("DatabasePassword", "");
		
		PREMIUM_SYSTEM_ENABLED = settings.getBoolean("PremiumSystemEnabled", false);
		ALLOW_ENTIRE_TREE = settings.getBoolean("AllowEntireTree", false);
		
		VISUAL_EQUIP_ENABLE = settings.getBoolean("VisualEquipEnable", false);
		ALLOW_HTML_ON_VISUAL_EQUIP = settings.getBoolean("AllowHtmlOnVisualEquip", false);
		ALLOW_SHIELD_ON_VISUALEQUIP = settings.getBoolean("AllowShieldOnVisualEquip", false);
		ALLOW_WEAPON_ON_VISUALEQUIP = settings.getBoolean("AllowWeaponOnVisualEquip", false);
		VISUAL_EQUIP_PREMIUM_ONLY = settings.getBoolean("VisualEquipPremiumOnly", false);
		VISUAL_EQUIP_PREMIUM_FREE = settings.getBoolean("VisualEquipPremiumFree", false);
		VISUAL_EQUIP_HERO_FREE = settings.getBoolean("VisualEquipHeroFree", false);
		VISUAL_EQUIP_COST_ENABLE = settings.getBoolean("VisualEquipCostEnable", false);
		VISUAL_EQUIP_CONSUME_ID = settings.getInt("VisualEquipConsumeId", 57);
		VISUAL_EQUIP_COST = settings.getInt("VisualEquipCost", 1000);
		VISUAL_EQUIP_INFINITE_ENABLE = settings.getBoolean("VisualEquipInfiniteEnable", false);
		VISUAL_EQUIP_INFINITE_ARMOR_ENABLE = settings.getBoolean("VisualEquipInfiniteArmorEnable", false);
		VISUAL_EQUIP_INFINITE_WEAPON_ENABLE = settings.getBoolean("VisualEquipInfiniteWeaponEnable", false);
		VISUAL_EQUIP_INFINITE_SHIELD_ENABLE = settings.getBoolean("VisualEquipInfiniteShieldEnable", false);
		VISUAL_EQUIP_INFINITE_RACE_ENABLE = settings.getBoolean("VisualEquipInfiniteRaceEnable", false);
	}
}
