/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/ClickDispatcher names, under the names used there; it does
 * nothing.
 */
package com.calldorado.ui.aftercall.weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Aar {
    public Aar c;
    public Function0<Unit> h;
}
