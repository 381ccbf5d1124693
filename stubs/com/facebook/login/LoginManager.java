/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter names, under the names used there; it does nothing.
 */
package com.facebook.login;

import android.os.Bundle;

import com.facebook.LoginStatusCallback;

public class LoginManager {
    public static void c(String loggerRef, LoginLogger logger, LoginStatusCallback callback, String applicationId, Bundle result) {
    }
}
