/*
 * Compile-only stand-in for a class of the AppMetrica analytics SDK, which is not served here: only
 * the members that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package io.appmetrica.analytics.impl;

public class f2 {
    public static void a(f2 target) {
    }
}
