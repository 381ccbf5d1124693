/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/ComparatorDispatch names, under the names used there; it does nothing.
 */
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public static class CustomAttribute {
    }
}
