/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/DispatchingCallback and unnamed/CallbackRunnable name, under the names used there;
 * it does nothing.
 */
package com.facebook.login.widget;

import com.facebook.CallbackManager;
import com.facebook.internal.FetchedAppSettings;

public class LoginButton {
    public static void b(LoginButton button, FetchedAppSettings settings) {
    }

    public static void c(String value, LoginButton button) {
    }

    public static void d(CallbackManager.ActivityResultParameters parameters) {
    }
}
