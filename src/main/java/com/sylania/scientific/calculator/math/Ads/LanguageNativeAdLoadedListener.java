/*
 * Caches a loaded native ad in AdsConstant.languageNativeAd without displaying it;
 * loadLanguageNativeAd then shows it from the cache.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

class LanguageNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsConstant.languageNativeAd = nativeAd;
        Log.d("KESTRAA", "onNativeAdLoaded: " + nativeAd);
    }
}
