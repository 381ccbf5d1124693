/*
 * Compile-only stand-in for a class of Google's datatransport library, which is not served here:
 * only the members that unnamed/MultiCallbackHandler and unnamed/DispatchRunnable name, under the
 * names used there; it does nothing.
 */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T a(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {
        T execute();
    }
}
