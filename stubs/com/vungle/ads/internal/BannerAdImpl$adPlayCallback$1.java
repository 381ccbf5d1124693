/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

public class BannerAdImpl$adPlayCallback$1 {
    public static void e(BannerAdImpl ad, VungleError error) {
    }
}
