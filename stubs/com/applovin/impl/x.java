/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import com.applovin.impl.sdk.j;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class x {
    public static void b(x target, j sdk, z item, a0 section, kb row, cc entry) {
    }

    public static void c(cc entry, z item, a0 section, j sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
