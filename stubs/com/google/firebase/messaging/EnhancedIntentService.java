/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class EnhancedIntentService {
    public static void a(EnhancedIntentService service, Intent intent, TaskCompletionSource<?> source) {
    }
}
