/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher names, under the names used there; it does nothing.
 */
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
