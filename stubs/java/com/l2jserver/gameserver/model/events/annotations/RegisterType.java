/*
 * Stand-in for the game server's annotation RegisterType: whose events a listener method hears.
 */
package com.l2jserver.gameserver.model.events.annotations;

import com.l2jserver.gameserver.model.events.ListenerRegisterType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RegisterType
{
	ListenerRegisterType value();
}
