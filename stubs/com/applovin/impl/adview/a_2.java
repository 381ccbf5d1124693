/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable and unnamed/TwoArgumentRunnable name, under the names used there;
 * it does nothing.
 */
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void a(a_2 target, MotionEvent event) {
    }

    public static void n(a_2 target, String first, String second) {
    }

    public static void o(a_2 target, AppLovinAd ad) {
    }

    public static void t(a_2 target, WebView view) {
    }
}
