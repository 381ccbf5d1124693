/*
 * Compile-only stand-in for a class of Microsoft Clarity, which is not served here: only the
 * members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.microsoft.clarity.k;

public class f {
}
