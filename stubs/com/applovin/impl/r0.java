/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/EventCallback names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class r0 {
    public static void R(s0.a_2 listener, String tag, long startTime, long endTime, s0 result) {
    }

    public static void i(s0.a_2 listener, String tag, long startTime, long endTime, s0 result) {
    }
}
