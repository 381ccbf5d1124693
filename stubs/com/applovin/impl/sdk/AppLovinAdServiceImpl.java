/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter, unnamed/TwoArgumentRunnable and unnamed/ArgumentRunnable name,
 * under the names used there; it does nothing.
 */
package com.applovin.impl.sdk;

import com.applovin.impl.h0;
import com.applovin.impl.o9;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public static void a(AppLovinAdServiceImpl target, o9 value) {
    }

    public static void c(AppLovinAdServiceImpl target, AppLovinError error, AppLovinAdLoadListener listener) {
    }

    public static void d(AppLovinAdServiceImpl target, AppLovinAdLoadListener listener, JSONObject json, h0 value, com.applovin.impl.sdk.ad.b ad) {
    }

    public static void f(AppLovinAdLoadListener listener, com.applovin.impl.sdk.ad.b ad) {
    }

    public static void g(AppLovinAdServiceImpl target, AppLovinAd ad, AppLovinAdLoadListener listener) {
    }
}
