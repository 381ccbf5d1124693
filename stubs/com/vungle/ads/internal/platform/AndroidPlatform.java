/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/MultiCallbackHandler and unnamed/ArgumentRunnable name, under the names
 * used there; it does nothing.
 */
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void a(AndroidPlatform platform, Consumer<?> consumer) {
    }

    public static void b(AndroidPlatform platform, AppSetIdInfo info) {
    }
}
