/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package com.facebook.appevents.aam;

import android.view.View;

public class MetadataViewObserver {
    public static void a(View view, MetadataViewObserver observer) {
    }
}
