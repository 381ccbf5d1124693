/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/AftercallScrollListener names, under the names used there; it does
 * nothing.
 */
package com.calldorado.ui.aftercall.fragments;

import kotlin.jvm.functions.Function1;

public class AftercallFragment {
    public static void n(Function1<?, ?> callback, int position) {
    }
}
