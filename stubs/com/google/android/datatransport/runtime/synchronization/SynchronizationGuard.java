/*
 * Compile-only stand-in for an internal class of Google's datatransport library, which is not
 * served here: only the members that unnamed/MultiCallbackHandler names, under the names used
 * there; it does nothing.
 */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
