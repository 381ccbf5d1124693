/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class be {
    public static class a_2 {
        public static void e(a_2 target, be owner, td value) {
        }
    }
}
