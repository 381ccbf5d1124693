/*
 * Handles only load failure: it logs the error code under KESTRAA and clears
 * AdsConstant.languageNativeAd, so loadLanguageNativeAd requests a new ad on its next call.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class LanguageAdListener extends AdListener {
    LanguageAdListener() {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("MOMMYYYYYYYYY", "onAdFailedToLoad: fail ad 1 history");
        Log.d("KESTRAA", "onAdFailedToLoad: " + loadAdError.getCode());
        AdsConstant.languageNativeAd = null;
    }
}
