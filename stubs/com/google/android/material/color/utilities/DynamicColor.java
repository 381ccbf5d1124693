/*
 * Compile-only stand-in for a class of the Material Components library, which is not served here:
 * only the members that unnamed/DynamicSchemeFunction names, under the names used there; it does
 * nothing.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public class DynamicColor {
    public Function<DynamicScheme, Double> a;

    public DynamicColor(String name, Function<DynamicScheme, ?> palette, Function<DynamicScheme, Double> tone, boolean isBackground, Object background, Object secondBackground, Object contrastCurve) {
    }

    public static Object a(Double tone, double ratio) {
        return null;
    }
}
