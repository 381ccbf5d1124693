/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/ClickDispatcher names, under the names used there; it does
 * nothing.
 */
package com.calldorado.ui.settings.fragments;

import androidx.fragment.app.DialogFragment;
import com.calldorado.util.LegislationUtil;

public class RYC extends DialogFragment {
    public boolean g;
    public LegislationUtil.UsaStates f;

    public void o() {
    }
}
