/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/ComparatorDispatch names, under the names used there; it does nothing.
 */
package com.facebook.internal.instrument.anrreport;

import com.facebook.internal.instrument.InstrumentData;

public class ANRHandler {
    public static int a(InstrumentData first, InstrumentData second) {
        return 0;
    }
}
