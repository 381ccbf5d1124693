/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import android.app.Activity;

public class m4 {
    public static void b(m4 target, i4 state, Activity activity) {
    }
}
