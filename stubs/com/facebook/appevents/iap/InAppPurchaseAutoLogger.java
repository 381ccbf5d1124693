/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.facebook.appevents.iap;

import android.content.Context;

import kotlin.jvm.internal.Ref;

public class InAppPurchaseAutoLogger {
    public static void a(Ref.ObjectRef<?> ref, InAppPurchaseUtils.BillingClientVersion version, Context context) {
    }
}
