/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/ClickDispatcher names, under the names used there; it does
 * nothing.
 */
package com.calldorado.ui.news;

import android.content.Context;
import android.widget.FrameLayout;

public class NewsCardLayout extends FrameLayout {
    public static int u;
    public long s;
    public Object b;
    public String t;
    public NewsCardLayout n;

    public NewsCardLayout(Context context) {
        super(context);
    }

    public void b(Object item) {
    }
}
