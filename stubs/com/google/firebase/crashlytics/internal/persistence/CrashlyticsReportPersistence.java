/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/ComparatorDispatch names, under the names used there; it does nothing.
 */
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    public static int c(File first, File second) {
        return 0;
    }

    public static int d(File first, File second) {
        return 0;
    }
}
