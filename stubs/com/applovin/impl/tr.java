/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/SharedCallbacks and unnamed/WebViewTaskRunnable name, under the names
 * used there; it does nothing.
 */
package com.applovin.impl;

import android.webkit.WebView;

public class tr {
    public static void d(com.applovin.impl.adview.b view) {
    }

    public static void d(WebView view, String url) {
    }

    public static void f(WebView view, String url) {
    }
}
