/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/FeatureIconCallback names, under the names used there; it does nothing.
 */
package com.calldorado.util;

public class ViewUtil {
    public static int a;
}
