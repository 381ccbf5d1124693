/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/ComparatorDispatch names, under the names used there; it does nothing.
 */
package com.facebook.internal.instrument.crashreport;

import com.facebook.internal.instrument.InstrumentData;

public class CrashHandler {
    public static class Companion {
        public static int b(InstrumentData first, InstrumentData second) {
            return 0;
        }
    }
}
