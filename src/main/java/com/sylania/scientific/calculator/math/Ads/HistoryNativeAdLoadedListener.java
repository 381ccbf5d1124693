/*
 * Stores a loaded native ad in AdsConstant.historyNativeAd without showing it, so a later
 * loadHistoryNativeAd call displays it from the cache.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

class HistoryNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsConstant.historyNativeAd = nativeAd;
        Log.d("MIRELL103", "onNativeAdLoaded:GoogleNativeHome====== " + AdsConstant.historyNativeAd);
    }
}
