/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.vungle.ads.internal;

public class BannerAdImpl {
}
