/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    public static void a(AppStartTrace trace, TraceMetric.Builder builder) {
    }
}
