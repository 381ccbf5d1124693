/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/DispatchingCallback, unnamed/MiscHelpers and
 * unnamed/MultiCallbackHandler name, under the names used there; it only writes the message to the
 * log.
 */
package com.calldorado.log;

import android.util.Log;

public class RYC {
    public static void h(String tag, String message) {
        Log.d(tag, message);
    }
}
