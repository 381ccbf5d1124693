/*
 * Compile-only stand-in for an internal class of the AppMetrica analytics SDK, which is not served
 * here: only the members that unnamed/MultiCallbackHandler names, under the names used there; it
 * does nothing.
 */
package io.appmetrica.analytics.impl;

public class N5 {
    public static void a(N5 target) {
    }
}
