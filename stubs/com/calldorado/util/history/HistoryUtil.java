/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/HistoryClickListener names, under the names used there; it does nothing.
 */
package com.calldorado.util.history;

import android.content.Context;

public class HistoryUtil {
    public static HistoryList b(Context context) {
        return null;
    }
}
