/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package com.calldorado;

import android.content.Context;

public class RYC {
    public static boolean d(Context context) {
        return false;
    }
}
