/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/ClickDispatcher and unnamed/DispatchRunnable name, under the names used there; it
 * does nothing.
 */
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public static void a(ToolTipPopup popup) {
    }

    public static void b(ToolTipPopup popup, View view) {
    }
}
