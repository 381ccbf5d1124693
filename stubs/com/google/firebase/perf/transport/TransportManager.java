/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    public static void c(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
    }

    public static void d(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
    }

    public static void f(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
    }
}
