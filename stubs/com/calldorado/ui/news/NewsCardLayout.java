/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher, unnamed/TwoArgumentRunnable and
 * unnamed/DispatchClickListener name, under the names used there; it does nothing.
 */
package com.calldorado.ui.news;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calldorado.ui.news.data.NewsItemKotlin;

public class NewsCardLayout extends FrameLayout {
    public long s;
    public Object b;
    public String t;
    public NewsCardLayout n;
    public View c;
    public TextView d;
    public TextView f;
    public ImageView g;
    public TextView h;
    public TextView i;
    public Context l;
    public boolean m;
    public NewsCardLayout o;
    public NewsItemKotlin p;
    public boolean q;
    public View r;

    public NewsCardLayout(Context context) {
        super(context);
    }

    public static void a(NewsCardLayout layout, NewsItemKotlin item, View view) {
    }

    public void b(Object item) {
    }
}
