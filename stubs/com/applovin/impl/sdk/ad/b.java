/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/SharedCallbacks names, under the names used there; it does nothing.
 */
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b {
    public static Object B(tl ad) {
        return null;
    }

    public static Object C(tl ad) {
        return null;
    }

    public static Object G(tl ad) {
        return null;
    }

    public static Object I(tl ad) {
        return null;
    }

    public static Object N(tl ad) {
        return null;
    }

    public static Object O(tl ad) {
        return null;
    }

    public static Object P(tl ad) {
        return null;
    }

    public static Object R(tl ad) {
        return null;
    }

    public static Object x(tl ad) {
        return null;
    }

    public static Object y(tl ad) {
        return null;
    }
}
