/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/AftercallScrollListener names, under the names used there; it does nothing.
 */
package com.facebook.login;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

public class LoginFragment {
    public static void n(Function1<?, ?> callback, ActivityResult result) {
    }
}
