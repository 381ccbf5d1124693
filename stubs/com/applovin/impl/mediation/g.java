/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall and unnamed/DispatchRunnable name, under the names used there; it does
 * nothing.
 */
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.fe;

public class g {
    public static void c(g target, fe parameters, Runnable onFinish) {
    }

    public static void e(g target, String errorMessage, Runnable onCompletion) {
    }

    public static void l(g target) {
    }

    public static void u(g target, fe parameters, Activity activity) {
    }
}
