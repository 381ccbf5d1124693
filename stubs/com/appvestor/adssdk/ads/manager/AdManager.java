/*
 * Compile-only stand-in for an internal class of the Appvestor ads SDK, which is not served here:
 * only the members that unnamed/MiscHelpers and unnamed/MultiCallbackHandler name, under the names
 * used there; it does nothing.
 */
package com.appvestor.adssdk.ads.manager;

import com.applovin.sdk.AppLovinSdkConfiguration;

public class AdManager {
    public static void k(AdManager manager, AppLovinSdkConfiguration configuration) {
    }

    public void printFormattedLog(String module, String tag, String message) {
    }
}
