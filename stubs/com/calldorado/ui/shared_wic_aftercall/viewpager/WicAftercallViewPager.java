/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/AftercallScrollListener and unnamed/DispatchRunnable name, under the
 * names used there; it does nothing.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.view.View;

public class WicAftercallViewPager {
    public View d;

    public interface OnScrollListener {
        void b(int position);
    }
}
