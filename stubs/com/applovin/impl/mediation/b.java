/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl.mediation;

import com.applovin.impl.he;

public class b {
    public static void a(b target, he value) {
    }
}
