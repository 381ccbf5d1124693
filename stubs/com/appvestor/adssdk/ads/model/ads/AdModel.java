/*
 * Compile-only stand-in for a class of the Appvestor ads SDK, which is not served here: only the
 * members that unnamed/FillObserver names, under the names used there; it does nothing.
 */
package com.appvestor.adssdk.ads.model.ads;

public class AdModel {
    public String getAdUnit() {
        return null;
    }

    public long getTimeStamp() {
        return 0;
    }
}
