/*
 * Compile-only stand-in for an internal class of the Appvestor ads SDK, which is not served here:
 * only the members that unnamed/MiscHelpers, unnamed/MultiCallbackHandler and unnamed/FillObserver
 * name, under the names used there; it does nothing.
 */
package com.appvestor.adssdk.ads.manager;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appvestor.adssdk.ads.model.ads.AdModel;

public class AdManager {
    public AdModel getNativeAd() {
        return null;
    }

    public static void k(AdManager manager, AppLovinSdkConfiguration configuration) {
    }

    public void printFormattedLog(String module, String tag, String message) {
    }
}
