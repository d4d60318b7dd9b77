/*
 * Stand-in for the game server's annotation RegisterEvent: marks a script's method as the
 * listener of an event.
 */
package com.l2jserver.gameserver.model.events.annotations;

import com.l2jserver.gameserver.model.events.EventType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RegisterEvent
{
	EventType value();
}
