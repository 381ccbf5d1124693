/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: banner and native ad events;
 * every method does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
