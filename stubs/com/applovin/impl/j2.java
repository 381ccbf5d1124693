/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/AdHolderTaskRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class j2 {
    public static void i(j2 target) {
    }

    public static void k(j2 target) {
    }
}
