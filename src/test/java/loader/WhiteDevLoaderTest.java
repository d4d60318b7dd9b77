/*
 * Checks after Client.start that each handler sits in the right container. A bypass string that
 * still carries its arguments finds its handler, and one PlayerMenu_2 object serves both the
 * PlayerMenuChar bypass and the char voiced command.
 */
package loader;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import MelriRio.handler.MelriRioBypassHandler;
import PlayerMenu.PlayerMenu_2;

import com.l2jserver.gameserver.Client;
import com.l2jserver.gameserver.handler.BypassHandler;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;

import extras.VisualEquip;

import org.junit.jupiter.api.Test;

class WhiteDevLoaderTest
{
	@Test
	void putsEachHandlerIntoTheContainersOfItsTypes() throws Exception
	{
		Client.start();
		final BypassHandler bypasses = BypassHandler.getInstance();
		final VoicedCommandHandler voiced = VoicedCommandHandler.getInstance();
		
		assertInstanceOf(MelriRioBypassHandler.class, bypasses.getHandler("MelriRio changeclass 4"));
		assertInstanceOf(PlayerMenu_2.class, bypasses.getHandler("PlayerMenuChar hide"));
		assertSame(bypasses.getHandler("PlayerMenuChar"), voiced.getHandler("char"));
		assertInstanceOf(VisualEquip.class, voiced.getHandler("dressme"));
		
		// Neither container takes a handler of the other kind.
		assertNull(bypasses.getHandler("dressme"));
		assertNull(voiced.getHandler("MelriRio"));
	}
}
