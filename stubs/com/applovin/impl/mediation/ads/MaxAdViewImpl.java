/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void d(MaxAdViewImpl target, a_2.a_3 value, com.applovin.impl.mediation.d.b ad) {
    }
}
