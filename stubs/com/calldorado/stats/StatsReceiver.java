/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher and unnamed/FillObserver name, under the names used
 * there; it does nothing.
 */
package com.calldorado.stats;

import android.content.Context;
import android.os.Bundle;

public class StatsReceiver {
    public static void a(Context context, String event, String adUnit) {
    }

    public static void d(Context context, String event, String adUnit) {
    }

    public static void p(Context context, String event, Bundle extras) {
    }
}
