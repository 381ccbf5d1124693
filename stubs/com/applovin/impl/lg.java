/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class lg {
    public static void d(lg target, View view, List<?> rows) {
    }

    public static void g(lg target, String adUnitId, Runnable work) {
    }
}
