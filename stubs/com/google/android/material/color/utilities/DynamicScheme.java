/*
 * Compile-only stand-in for a class of the Material Components library, which is not served here:
 * only the members that unnamed/DynamicSchemeFunction and unnamed/SchemeLookupFunction name, under
 * the names used there; it does nothing.
 */
package com.google.android.material.color.utilities;

public class DynamicScheme {
    public boolean isDark;
    public TonalPalette neutralPalette;
}
