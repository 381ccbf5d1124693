/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.google.firebase.perf.config;

import android.content.Context;

public class DeviceCacheManager {
    public static void a(DeviceCacheManager manager, Context context) {
    }
}
