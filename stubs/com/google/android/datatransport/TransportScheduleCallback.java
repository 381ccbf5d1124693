/*
 * Compile-only stand-in for an internal class of Google's datatransport library, which is not
 * served here: only the members that unnamed/SharedCallbacks names, under the names used there; it
 * does nothing.
 */
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void b(Exception error);
}
