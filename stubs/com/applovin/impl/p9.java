/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/TaskRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class p9 {
    public static void A(p9 target) {
    }

    public static void B(p9 target) {
    }

    public static void C(p9 target) {
    }
}
