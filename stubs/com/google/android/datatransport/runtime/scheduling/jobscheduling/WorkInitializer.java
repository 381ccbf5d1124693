/*
 * Compile-only stand-in for a class of Google's datatransport library, which is not served here:
 * only the members that unnamed/DispatchRunnable and unnamed/CriticalSectionDispatch name, under
 * the names used there; it does nothing.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class WorkInitializer {
    public SynchronizationGuard d;

    public static Object a(WorkInitializer initializer) {
        return null;
    }
}
