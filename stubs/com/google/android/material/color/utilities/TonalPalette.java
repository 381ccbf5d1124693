/*
 * Compile-only stand-in for a class of the Material Components library, which is not served here:
 * only the members that unnamed/SchemeLookupFunction names, under the names used there; it does
 * nothing.
 */
package com.google.android.material.color.utilities;

public class TonalPalette {
}
