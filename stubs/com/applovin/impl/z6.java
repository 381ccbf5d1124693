/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class z6 {
    public static class a_2 {
        public static void f(a_2 target, z6 owner, Exception error) {
        }
    }
}
