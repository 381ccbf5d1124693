/*
 * Compile-only stand-in for a class of the Material Components library, which is not served here:
 * only the members that unnamed/SharedCallbacks and unnamed/DispatchRunnable name, under the names
 * used there; it does nothing.
 */
package com.google.android.material.textfield;

import android.text.Editable;
import android.widget.FrameLayout;

public class TextInputLayout {
    public static int[][] E0;
    public FrameLayout f;

    public interface LengthCounter {
        int a(Editable text);
    }
}
