/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher and unnamed/FillObserver name, under the names used
 * there; it does nothing.
 */
package com.calldorado.util;

import android.content.Context;
import android.os.Bundle;

public class IntentUtil {
    public static void f(Context context, String event, EXTERNAL_BROADCAST_TYPE type, Bundle extras, String value) {
    }

    public static void g(Context context, String url) {
    }

    public enum EXTERNAL_BROADCAST_TYPE {
        firebase
    }
}
