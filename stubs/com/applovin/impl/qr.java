/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class qr {
    public static void d(qr target, com.applovin.impl.sdk.network.e request, AppLovinPostbackListener listener) {
    }
}
