/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static class d {
        public static void a(d target, MaxAd ad) {
        }
    }
}
