/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/ClickDispatcher and unnamed/DispatchRunnable name, under the names used there; it
 * does nothing.
 */
package com.facebook.login;

import android.view.View;

public class DeviceAuthDialog {
    public static void q(DeviceAuthDialog dialog, View view) {
    }

    public static void s(DeviceAuthDialog dialog) {
    }
}
