/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/ActionRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class pg {
    public static void a(pg target) {
    }

    public static void b(pg target) {
    }
}
