/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import android.view.View;

public class o9 {
    public static void b(o9 target, View view) {
    }
}
