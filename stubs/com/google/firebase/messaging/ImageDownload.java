/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ImageDownload {
    public static void a(ImageDownload download, TaskCompletionSource<?> source) {
    }
}
