/*
 * On a failed native ad load, logs two debug lines and clears AdsConstant.homeNativeAd, so the
 * next loadHomeNativeAd call starts a fresh request rather than reusing a cached ad.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class HomeNativeAdFailureListener extends AdListener {
    HomeNativeAdFailureListener() {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("MOMMYYYYYYYYY", "onAdFailedToLoad: fail ad 1 history");
        Log.d("MIRELL103", "onAdFailedToLoad: " + loadAdError.getCode());
        AdsConstant.homeNativeAd = null;
    }
}
