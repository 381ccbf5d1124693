/*
 * Compile-only stand-in for a class of the AppMetrica analytics SDK, which is not served here: only
 * the members that unnamed/AppMetricaIntentFilter names, under the names used there; it does
 * nothing.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

public class N1 {
    public static boolean a(N1 owner, Intent intent) {
        return false;
    }

    public static boolean b(N1 owner, Intent intent) {
        return false;
    }

    public static boolean c(N1 owner, Intent intent) {
        return false;
    }
}
