/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.facebook.appevents.codeless;

import android.os.Bundle;

public class CodelessLoggingEventListener {
    public static void a(Bundle parameters, String eventName) {
    }
}
