/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: an Ad Manager request carries
 * nothing, as no ad is ever fetched.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
