/*
 * Checks that a sell-buff seller's state survives a quit. While selling, the row in
 * sellbuff_variables holds his original title, and his title and name color are switched to the
 * configured sell-buff values. After a restart the price still shows, and at login the title and
 * color come back and the row is deleted.
 */
package BraveRex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ZalriTra.ConfigWD;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import java.util.List;

import org.junit.jupiter.api.Test;

class BraveRexSQLTest
{
	@Test
	void sellerKeepsHisPriceOverShutdownAndGetsHisLookBackAtLogin() throws Exception
	{
		L2PcInstance player = Client.start();
		// Clears any row left by an earlier run; Client.sql binds the console character's id to
		// the placeholder.
		Client.sql("DELETE FROM sellbuff_variables WHERE charId = ?");
		player.setTitle("Knight of Light");
		player.getAppearance().setNameColor(0x00FF00);
		
		Client.send("sellbuff 5000");
		assertEquals(List.of("Knight of Light"), Client.sql("SELECT original_title FROM sellbuff_variables WHERE charId = ?"));
		assertEquals(ConfigWD.WD_SELL_BUFF_OFFLINE_TITLE, player.getTitle());
		assertEquals(ConfigWD.WD_SELL_BUFF_OFFLINE_NAME_COLOR, player.getAppearance().getNameColor());
		Client.send("quit");
		
		player = Client.start();
		assertTrue(Client.send("status").contains("buff price 5000"));
		Client.send("login");
		assertEquals("Knight of Light", player.getTitle());
		assertEquals(0x00FF00, player.getAppearance().getNameColor());
		assertEquals(List.of(), Client.sql("SELECT price FROM sellbuff_variables WHERE charId = ?"));
	}
}
