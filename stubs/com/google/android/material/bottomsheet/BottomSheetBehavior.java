/*
 * Compile-only stand-in for an internal class of the Material Components library, which is not
 * served here: only the members that unnamed/MultiCallbackHandler names, under the names used
 * there; it does nothing.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public boolean c;
    public int N;

    public void f(int state) {
    }
}
