package loader;

import MelriRio.handler.MelriRioBypassHandler;
import PlayerMenu.PlayerMenu_2;

import com.l2jserver.gameserver.handler.BypassHandler;
import com.l2jserver.gameserver.handler.IHandler;
import com.l2jserver.gameserver.handler.VoicedCommandHandler;

import extras.VisualEquip;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WhiteDevLoader {

    private static final Logger _log = Logger.getLogger(WhiteDevLoader.class.getName());

    // Register your handlers here
    private static final Class<?>[][] HANDLERS = {
        {
            MelriRioBypassHandler.class,
            PlayerMenu_2.class,
            VisualEquip.class
        }
    };

    /**
     * Launches the loading process of the handlers to their containers.<br>
     *
     * It instantiates each handler and passes it to every registered method accepting its type.<br>
     *
     * After loading all of the handlers, the process ends with a log info message.
     *
     * @param args unused
     */
    public static void main(final String[] args) {
        // Each handler container with its registerHandler method; the bridge method, which takes
        // any object, is skipped so the parameter type decides which handlers go in.
        final Map<IHandler<?, ?>, Method> registerHandlerMethods = new HashMap<>();
        for (final IHandler<?, ?> container : new IHandler<?, ?>[] { BypassHandler.getInstance(), VoicedCommandHandler.getInstance() }) {
            for (final Method method : container.getClass().getMethods()) {
                if (method.getName().equals("registerHandler") && !method.isBridge()) {
                    registerHandlerMethods.put(container, method);
                }
            }
        }

        // Each inner array lists handler classes; null entries are skipped rather than failing.
        for (final Class<?>[] classes : HANDLERS) {
            for (final Class<?> c : classes) {
                if (c == null) {
                    continue;
                }
                try {
                    // Each class needs an accessible no-argument constructor; a failure is logged
                    // and the next class is tried.
                    final Object handler = c.newInstance();

                    for (final Map.Entry<IHandler<?, ?>, Method> entry : registerHandlerMethods.entrySet()) {
                        if (entry.getValue() == null) {
                            continue;
                        }

                        // A register method receives the handler only if its first parameter type
                        // accepts it, so one handler may go to several containers.
                        if (entry.getValue()
                                .getParameterTypes()[0]
                                        .isInstance(handler)) {
                            entry.getValue()
                                    .invoke(entry.getKey(), handler);
                        }
                    }

                } catch (final Exception e) {
                    _log.log(Level.WARNING, "Failed loading handler: " + c.getSimpleName(), e);
                }
            }
        }

        // This message is logged even when every handler failed.
        _log.log(Level.INFO, "WhiteDev Handlers Loaded...");

    }

}
