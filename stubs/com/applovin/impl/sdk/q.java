/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.applovin.impl.sdk;

import android.view.InputEvent;

import java.util.List;

public class q {
    public static void d(q target, List<?> events, InputEvent event) {
    }
}
