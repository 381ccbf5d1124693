/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView view, Bitmap bitmap) {
    }
}
