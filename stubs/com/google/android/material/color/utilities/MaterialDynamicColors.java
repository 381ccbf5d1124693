/*
 * Compile-only stand-in for a class of the Material Components library, which is not served here:
 * only the members that unnamed/DynamicSchemeFunction names, under the names used there; it does
 * nothing.
 */
package com.google.android.material.color.utilities;

public class MaterialDynamicColors {
    public static DynamicColor c() {
        return null;
    }

    public static boolean d(DynamicScheme scheme) {
        return false;
    }

    public static void e(DynamicScheme scheme) {
    }

    public DynamicColor a() {
        return null;
    }

    public DynamicColor b() {
        return null;
    }

    public DynamicColor f() {
        return null;
    }

    public DynamicColor g() {
        return null;
    }

    public DynamicColor h() {
        return null;
    }

    public DynamicColor i() {
        return null;
    }

    public DynamicColor j() {
        return null;
    }

    public DynamicColor k() {
        return null;
    }
}
