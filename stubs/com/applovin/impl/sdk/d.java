/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter names, under the names used there; it does nothing.
 */
package com.applovin.impl.sdk;

import com.applovin.impl.h0;

public class d {
    public static void b(d target, a_2 listener, c.a_2 callback, h0 value, com.applovin.impl.sdk.ad.b ad, String str) {
    }

    public interface a_2 {
        void a(com.applovin.impl.sdk.ad.b ad, String str);
    }
}
