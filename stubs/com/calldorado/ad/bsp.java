/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/FillObserver names, under the names used there; it does nothing.
 */
package com.calldorado.ad;

import android.content.Context;
import android.view.View;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.appvestor.adssdk.ads.model.ads.AdModel;

public class bsp {
    public static RYC h(Context context, AdManager manager, AdModel ad) {
        return null;
    }

    public static class RYC {
        public View a;
        public String b;
    }
}
