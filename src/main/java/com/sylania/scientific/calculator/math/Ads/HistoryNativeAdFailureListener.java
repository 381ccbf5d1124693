/*
 * On a failed native ad load, logs the error code and clears AdsConstant.historyNativeAd, so the
 * next loadHistoryNativeAd call requests a new ad instead of reusing one.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class HistoryNativeAdFailureListener extends AdListener {
    HistoryNativeAdFailureListener() {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("MIRELL103", "onAdFailedToLoad: " + loadAdError.getCode());
        AdsConstant.historyNativeAd = null;
    }
}
