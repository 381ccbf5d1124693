/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/SharedCallbacks names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import android.os.Bundle;

public class cl {
    public static o2 d(Bundle bundle) {
        return null;
    }
}
