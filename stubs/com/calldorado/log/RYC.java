/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/DispatchingCallback, unnamed/MiscHelpers,
 * unnamed/MultiCallbackHandler and unnamed/DispatchRunnable name, under the names used there; it
 * only writes the message to the log.
 */
package com.calldorado.log;

import android.util.Log;

public class RYC {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h(String tag, String message) {
        Log.d(tag, message);
    }

    public static void l(String tag, String message) {
        Log.d(tag, message);
    }
}
