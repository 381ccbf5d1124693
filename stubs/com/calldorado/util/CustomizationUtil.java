/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/FeatureIconCallback and unnamed/SearchViewStyler name, under the names
 * used there; it does nothing.
 */
package com.calldorado.util;

import android.content.Context;

public class CustomizationUtil {
    public static int b(Context context, int dp) {
        return 0;
    }
}
