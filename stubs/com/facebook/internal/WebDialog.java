/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/ClickDispatcher names, and does nothing.
 */
package com.facebook.internal;

import android.view.View;

public class WebDialog {
    public static void c(WebDialog dialog, View view) {
    }
}
