/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import java.util.concurrent.Executor;

public class fi {
    public static void d(fi target, Executor executor, b status) {
    }

    public static class b {
    }
}
