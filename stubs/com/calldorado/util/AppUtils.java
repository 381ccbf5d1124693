/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ArgumentRunnable and unnamed/FeatureIconCallback name, under the names
 * used there; it does nothing.
 */
package com.calldorado.util;

import android.content.Context;
import android.graphics.Bitmap;

public class AppUtils {
    public static byte[] c(Context context) {
        return null;
    }

    public interface IconLoadedAsyncCallback {
        void a(Bitmap bitmap);
    }
}
