/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable and unnamed/NativeAdMapper name, under the names used there; it
 * does nothing.
 */
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl ad, tl value) {
        return null;
    }

    public static Object c(AppLovinNativeAdImpl ad, JSONArray value) {
        return null;
    }
}
