/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/CallbackRunnable and unnamed/DispatchRunnable name, under the names used
 * there; it does nothing.
 */
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void b(UnclosedAdDetector detector) {
    }

    public static void c(UnclosedAdDetector detector, String value) {
    }
}
