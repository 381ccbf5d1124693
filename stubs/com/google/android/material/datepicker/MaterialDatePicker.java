/*
 * Compile-only stand-in for an internal class of the Material Components library, which is not
 * served here: only the members that unnamed/ClickDispatcher names, under the names used there; it
 * does nothing.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;

public class MaterialDatePicker<S> {
    public View C;
    public Checkable A;
    public int p;

    public DateSelector<S> o() {
        return null;
    }

    public void r() {
    }

    public void s(Checkable toggle) {
    }
}
