/*
 * Compile-only stand-in for a class of Microsoft Clarity, which is not served here: only the
 * members that unnamed/DynamicSchemeFunction names, under the names used there; it does nothing.
 */
package com.microsoft.clarity.comparators;

import kotlin.jvm.functions.Function1;

public class O {
    public static Object a(Function1<?, ?> function, Object value) {
        return null;
    }
}
