/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/DeferredCall and unnamed/DispatchRunnable name, under the names used there; it does
 * nothing.
 */
package com.facebook.bolts;

import java.util.concurrent.Callable;

public class Task {
    public static class Companion {
        public static void a(CancellationToken token, TaskCompletionSource<?> source, Callable<?> callable) {
        }

        public static void f(TaskCompletionSource<?> source) {
        }
    }
}
