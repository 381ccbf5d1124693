/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

import kotlin.Lazy;

public class VungleInternal {
    public static void a(BidTokenCallback callback, Lazy<?> lazy) {
    }
}
