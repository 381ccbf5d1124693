/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/SearchViewStyler names, under the names used there; it does nothing.
 */
package com.calldorado.translations;

import android.content.Context;

public class Ox3 {
    public String Q;

    public static Ox3 a(Context context) {
        return null;
    }
}
