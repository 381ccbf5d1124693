/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.calldorado.ui.news;

import android.content.Context;
import android.widget.ImageView;

import java.util.Date;

public class d57 {
    public static Date a(String date) {
        return null;
    }

    public static String b(Date date, Context context) {
        return null;
    }

    public static void d(Context context, String url, ImageView view, boolean rounded, String source) {
    }
}
