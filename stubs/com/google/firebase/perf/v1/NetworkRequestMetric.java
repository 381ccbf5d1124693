/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}
