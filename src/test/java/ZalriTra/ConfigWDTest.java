/*
 * Each test writes a settings file, reloads ConfigWD and reads its static fields. The shipped
 * bytes are read before each test and written back after it, followed by a reload, so later tests
 * see the shipped values. The server mode is set to game server at both ends because the second
 * test switches it, and ConfigWD.load reads nothing in any other mode.
 */
package ZalriTra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.l2jserver.Server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads a settings file of the test's own in place of config/MasterPremium.ini, then puts the
 * shipped one back.
 */
class ConfigWDTest
{
	private static final Path SETTINGS = Paths.get(ConfigWD.WHITEDEV_FEATURES);
	private byte[] _shipped;
	
	@BeforeEach
	void keepShippedSettings() throws Exception
	{
		_shipped = Files.readAllBytes(SETTINGS);
		Server.serverMode = Server.MODE_GAMESERVER;
	}
	
	@AfterEach
	void restoreShippedSettings() throws Exception
	{
		Files.write(SETTINGS, _shipped);
		Server.serverMode = Server.MODE_GAMESERVER;
		ConfigWD.load();
	}
	
	@Test
	void readsValuesOfEachTypeAndKeepsDefaultsForMissingKeys() throws Exception
	{
		// One key per parsed type: doubles, a long above the int range, and comma lists with
		// spaces on either side of the commas, which must still parse to plain integers.
		Files.write(SETTINGS, List.of("AntiBotAmountHPnpcLostPerHit = 0.5", "AntiBotPartyRange = 150.5", "EXPamount = 5000000000", "AntiBotExcludeNPCid = 20001, 20432", "ClassIdlikeSupportList = 15 ,16", "SkillNotTransfered = 1, 2 , 3", "GartaToPriceActive = 25"));
		ConfigWD.load();
		
		assertEquals(0.5, ConfigWD.WD_ANTIBOT_AMOUNT_HP_LOST_PER_HIT);
		assertEquals(150.5, ConfigWD.WD_ANTIBOT_PARTY_MEMBER_DISTANCE);
		assertEquals(5000000000L, ConfigWD.WD_SUPPORT_EXP_AMOUNT);
		assertEquals(List.of(20001, 20432), ConfigWD.WD_ANTIBOT_EXCLUDE_LIST);
		assertEquals(List.of(15, 16), ConfigWD.WD_SUPPORT_ID_LIST);
		assertEquals(List.of(1, 2, 3), ConfigWD.WD_STACK_SUBCLASS_SKILL_NOT_TRANSFER_LIST);
		assertEquals(25, ConfigWD.WD_AUGMENT_MANAGER_PRICE_ACTIVE);
		// Keys absent from the file keep the code's defaults.
		assertEquals(36640, ConfigWD.WD_AUGMENT_MANAGER_NPC_ID);
		assertEquals(10, ConfigWD.WD_ANTIBOT_TIME_FOR_CHANGE_TARGET);
		assertEquals(".::Sellbuff::.", ConfigWD.WD_SELL_BUFF_OFFLINE_TITLE);
	}
	
	@Test
	void readsNothingOutsideGameServerMode() throws Exception
	{
		Files.write(SETTINGS, List.of("GartaToPriceActive = 25"));
		Server.serverMode = Server.MODE_LOGINSERVER;
		// -7 is a value the file does not hold, so a load that read the file would show 25
		// instead.
		ConfigWD.WD_AUGMENT_MANAGER_PRICE_ACTIVE = -7;
		ConfigWD.load();
		
		assertEquals(-7, ConfigWD.WD_AUGMENT_MANAGER_PRICE_ACTIVE);
	}
}
