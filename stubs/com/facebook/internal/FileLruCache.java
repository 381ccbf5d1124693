/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package com.facebook.internal;

import java.io.File;

public class FileLruCache {
    public static void a(File[] files) {
    }

    public static void b(FileLruCache cache) {
    }
}
