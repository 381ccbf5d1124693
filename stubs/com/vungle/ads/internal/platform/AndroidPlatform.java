/*
 * Compile-only stand-in for an internal class of the Vungle (Liftoff) ads SDK, which is not served
 * here: only the members that unnamed/MultiCallbackHandler names, under the names used there; it
 * does nothing.
 */
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void b(AndroidPlatform platform, AppSetIdInfo info) {
    }
}
