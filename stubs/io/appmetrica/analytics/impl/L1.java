/*
 * Compile-only stand-in for a class of the AppMetrica analytics SDK, which is not served here: only
 * the members that unnamed/AppMetricaIntentFilter names, under the names used there; it does
 * nothing.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

public interface L1 {
    boolean a(Intent intent);
}
