/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package com.facebook.appevents;

import android.os.Bundle;

public class UserDataStore {
    public static void a(Bundle data) {
    }
}
