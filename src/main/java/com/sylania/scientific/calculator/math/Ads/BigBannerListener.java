/*
 * AdListener for medium-rectangle banners that only logs: success and the failure code go to the
 * ZEPH tag, clicks, opens and closes are ignored, and it changes no view or cached ad.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class BigBannerListener extends AdListener {
    BigBannerListener() {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("ZEPH", "BigBanner_ID1 onAdFailedToLoad: " + loadAdError.getCode());
    }

    @Override
    public void onAdLoaded() {
        Log.d("ZEPH", "BigBanner_ID1 onAdLoaded: ");
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }
}
