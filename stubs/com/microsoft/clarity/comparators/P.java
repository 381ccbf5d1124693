/*
 * Compile-only stand-in for a class of Microsoft Clarity, which is not served here: only the
 * members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.microsoft.clarity.comparators;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class P {
    public static void b(Function0<?> first, Function1<?, ?> second, Function0<?> third) {
    }
}
