/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package com.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;

public class ThirdPartyLibraries {
    public Context a;
    public CalldoradoApplication.Config b;
    public BroadcastReceiver c;

    public void a() {
    }

    public enum RYC {
        RUNNING,
        STARTING,
        STOPPING,
        SCHEDULED,
        NOT_RUNNING
    }
}
