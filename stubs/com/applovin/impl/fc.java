/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class fc {
    public static void l(MaxAdReviewListener listener, String info, MaxAd ad) {
    }
}
