/*
 * Compile-only stand-in for an internal class of the Material Components library, which is not
 * served here: only the members that unnamed/SharedCallbacks names, under the names used there; it
 * does nothing.
 */
package com.google.android.material.textfield;

import android.text.Editable;

public class TextInputLayout {
    public static int[][] E0;

    public interface LengthCounter {
        int a(Editable text);
    }
}
