/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall, unnamed/JbDialogClickListener and unnamed/JbTaskRunnable name, under
 * the names used there; it does nothing.
 */
package com.applovin.impl;

import android.content.DialogInterface;

public class jb {
    public static void a(jb target, DialogInterface dialog, int which) {
    }

    public static void b(jb target, DialogInterface dialog, int which) {
    }

    public static void c(jb target, com.applovin.impl.sdk.ad.b ad, Runnable work) {
    }

    public static void d(jb target) {
    }

    public static void f(jb target) {
    }
}
