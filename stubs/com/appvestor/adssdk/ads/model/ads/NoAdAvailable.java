/*
 * Compile-only stand-in for a class of the Appvestor ads SDK, which is not served here: only the
 * members that unnamed/FillObserver names, under the names used there; it does nothing.
 */
package com.appvestor.adssdk.ads.model.ads;

public class NoAdAvailable extends AdModel {
}
