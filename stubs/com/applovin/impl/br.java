/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import java.lang.ref.WeakReference;

public class br {
    public static void a(br target, WeakReference<?> reference) {
    }
}
