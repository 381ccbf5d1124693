/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/DispatchingCallback names, and does nothing.
 */
package com.facebook.login.widget;

import com.facebook.CallbackManager;

public class LoginButton {
    public static void d(CallbackManager.ActivityResultParameters parameters) {
    }
}
