/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/FeatureIconCallback names, under the names used there; it does nothing.
 */
package com.calldorado.ui.wic;

import android.view.View;

public class WicActionButton {
    public View getFeatureView() {
        return null;
    }

    public interface OnActionClicked {
        void b(WicActionButton view);
    }
}
