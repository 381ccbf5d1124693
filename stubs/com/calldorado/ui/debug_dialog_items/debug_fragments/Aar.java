/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/HistoryClickListener names, under the names used there; it does nothing.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;

import com.calldorado.util.history.HistoryList;

public class Aar {
    public Context b;

    public void s(HistoryList list) {
    }
}
