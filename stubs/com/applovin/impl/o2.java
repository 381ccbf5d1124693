/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/SharedCallbacks names, under the names used there; it does nothing.
 */
package com.applovin.impl;

import android.os.Bundle;

public class o2 {
    public interface a_2 {
        o2 a(Bundle bundle);
    }
}
