/*
 * Compile-only stand-in for a class of Firebase, which is not served here: only the members that
 * unnamed/MultiCallbackHandler and unnamed/ComparatorDispatch name, under the names used there; it
 * does nothing.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class SessionReportingCoordinator {
    public static int a(CrashlyticsReport.CustomAttribute first, CrashlyticsReport.CustomAttribute second) {
        return 0;
    }

    public static Object b(SessionReportingCoordinator coordinator, Task<?> task) {
        return null;
    }
}
