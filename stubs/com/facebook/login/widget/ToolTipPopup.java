/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/ClickDispatcher names, and does nothing.
 */
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public static void b(ToolTipPopup popup, View view) {
    }
}
