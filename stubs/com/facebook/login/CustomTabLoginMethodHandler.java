/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package com.facebook.login;

import android.os.Bundle;

public class CustomTabLoginMethodHandler {
    public static void a(CustomTabLoginMethodHandler handler, LoginClient.Request request, Bundle extras) {
    }
}
