/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter and unnamed/TwoArgumentRunnable name, under the names used there; it
 * does nothing.
 */
package com.applovin.impl.sdk;

public class c {
    public static void a(c target, com.applovin.impl.sdk.ad.b ad, b value) {
    }

    public interface c_2 {
        void a(com.applovin.impl.sdk.ad.b ad);
    }

    public static class a_2 {
    }

    public static class b {
    }
}
