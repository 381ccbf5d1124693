/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(AppLovinFullscreenActivity activity, long time) {
    }
}
