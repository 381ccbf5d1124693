/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    public static void a(NativeCrashReporter target, g.b value) {
    }
}
