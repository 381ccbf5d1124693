/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/RycContentInvoker names, under the names used there; it does nothing.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public class RYC {
    public static void e(String text, String label, boolean enabled, Function1<?, ?> onValueChange, Function1<?, ?> onClick, Composer composer, int changed) {
    }
}
