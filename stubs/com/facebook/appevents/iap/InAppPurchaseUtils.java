/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.facebook.appevents.iap;

public class InAppPurchaseUtils {
    public static class BillingClientVersion {
    }
}
