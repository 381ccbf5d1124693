/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package com.calldorado.c1o.sdk.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class SDKFactory {
    public static SDKFactory getTheSDK() {
        return null;
    }

    public String getRunningState(Context context) {
        return null;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    }

    public void initialize(Context context, String deploymentKey) {
    }

    public void startDataCollection(Context context) {
    }

    public void stopDataCollection(Context context) throws TUException {
    }
}
