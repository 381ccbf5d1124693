/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b {
    public static void f(b target, d request, AppLovinPostbackListener listener) {
    }
}
