/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/CallbackRunnable and unnamed/TwoArgumentRunnable name, under the names
 * used there; it does nothing.
 */
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender sender, String url) {
    }

    public static void b(TpatSender sender, String url, String value) {
    }
}
