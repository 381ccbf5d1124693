/*
 * Caches a loaded native ad in AdsConstant.homeNativeAd without adding any view; loadHomeNativeAd
 * later finds it non-null and shows it directly.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

class HomeNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsConstant.homeNativeAd = nativeAd;
        Log.d("MIRELL103", "onNativeAdLoaded:GoogleNativeHome====== " + AdsConstant.homeNativeAd);
    }
}
