/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/CallbackRunnable and unnamed/DispatchRunnable name, under the names used
 * there; it does nothing.
 */
package com.calldorado.receivers;

import android.app.Service;
import android.content.Context;

public abstract class WicForegroundService extends Service {
    public Context i;
    public boolean l;

    public void m() {
    }

    public void o() {
    }
}
