/*
 * Compile-only stand-in for a class of the AppMetrica analytics SDK, which is not served here: only
 * the members that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaConfig;

public class m1 {
    public void b(Context context, AppMetricaConfig config) {
    }
}
