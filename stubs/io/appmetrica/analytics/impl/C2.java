/*
 * Compile-only stand-in for an internal class of the AppMetrica analytics SDK, which is not served
 * here: only the members that unnamed/MultiCallbackHandler names, under the names used there; it
 * does nothing.
 */
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

public class C2 {
    public static Object c(e2 target, UsageStatsManager manager) {
        return null;
    }
}
