/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter and unnamed/DispatchRunnable name, under the names used there; it
 * does nothing.
 */
package com.applovin.impl;

import android.widget.BaseAdapter;

public abstract class dc extends BaseAdapter {
    public interface a_2 {
        void a(kb item, cc entry);
    }
}
