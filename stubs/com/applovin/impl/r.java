/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import android.app.Activity;

public class r {
    public interface b {
        void a(Activity activity);
    }
}
