/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher and unnamed/FeatureIconCallback name, under the names
 * used there; it does nothing.
 */
package com.calldorado.ui.wic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class Agi {
    public Agi q;
    public Context a;
    public ImageView F;

    public void c() {
    }

    public void h(View view) {
    }
}
