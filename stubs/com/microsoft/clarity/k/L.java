/*
 * Compile-only stand-in for a class of Microsoft Clarity, which is not served here: only the
 * members that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package com.microsoft.clarity.k;

import android.webkit.WebView;

public class L {
    public static void b(WebView view, L target) {
    }
}
