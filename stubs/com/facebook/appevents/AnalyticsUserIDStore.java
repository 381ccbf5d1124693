/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/AnalyticsRunnable names, under the names used there; it does nothing.
 */
package com.facebook.appevents;

public class AnalyticsUserIDStore {
    public static void b(String userId) {
    }
}
