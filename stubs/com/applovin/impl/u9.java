/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/U9TaskRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class u9 {
    public static void A(u9 target) {
    }

    public static void B(u9 target) {
    }

    public static void C(u9 target) {
    }

    public static void E(u9 target) {
    }

    public static void F(u9 target) {
    }

    public static void G(u9 target) {
    }

    public static void H(u9 target) {
    }

    public static void I(u9 target) {
    }
}
