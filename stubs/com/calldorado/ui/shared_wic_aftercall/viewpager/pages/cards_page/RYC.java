/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/ClickDispatcher names, under the names used there; it does
 * nothing.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.content.Context;

public class RYC {
    public static RYC a(Context context) {
        return new RYC();
    }

    public void b(int id) {
    }
}
