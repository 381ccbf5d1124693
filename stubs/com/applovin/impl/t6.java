/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import android.view.View;

public class t6 {
    public static void a(t6 target, View view) {
    }
}
