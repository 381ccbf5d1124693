/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Utils {
    public static void e(Callable<?> callable, Executor executor, TaskCompletionSource<?> source) {
    }
}
