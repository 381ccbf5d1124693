/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/SharedCallbacks names, under the names used there; it does nothing.
 */
package com.applovin.impl;

public class a7 {
    public interface b {
        void a();

        static void d() {
        }
    }
}
