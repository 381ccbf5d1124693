/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/ComparatorDispatch names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class l6 {
    public static int c(int first, int second) {
        return 0;
    }

    public static int d(int first, int second) {
        return 0;
    }
}
