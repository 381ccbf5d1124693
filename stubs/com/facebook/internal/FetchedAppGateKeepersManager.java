/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package com.facebook.internal;

public class FetchedAppGateKeepersManager {
    public static void b(Callback callback) {
    }

    public interface Callback {
    }
}
