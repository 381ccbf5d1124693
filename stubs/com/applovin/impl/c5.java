/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public class c5 {
    public static void a(c5 target, com.applovin.impl.sdk.ad.b ad, CustomTabsSession session) {
    }

    public static void c(c5 target, List<?> tabs, CustomTabsSession session) {
    }
}
