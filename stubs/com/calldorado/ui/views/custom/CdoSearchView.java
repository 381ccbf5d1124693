/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/SearchViewStyler names, under the names used there; it does nothing.
 */
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.EditText;

public class CdoSearchView {
    public Context b;
    public EditText f;
}
