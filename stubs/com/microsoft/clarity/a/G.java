/*
 * Compile-only stand-in for a class of Microsoft Clarity, which is not served here: only the
 * members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.microsoft.clarity.a;

import android.app.Application;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.k.f;

public class G {
    public static void a(Application application, ClarityConfig config, f value) {
    }
}
