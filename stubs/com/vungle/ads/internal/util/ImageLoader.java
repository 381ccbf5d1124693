/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ImageLoader {
    public static void a(String url, Function1<?, ?> callback) {
    }

    public static void b(String url, Function2<?, ?, ?> callback) {
    }
}
