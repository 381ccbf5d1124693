/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackRunnable and unnamed/DeferredCall name, under the names used there; it does
 * nothing.
 */
package com.applovin.mediation;

/**
 * Declares no members, unlike the SDK's MaxAd, which has getters such as getAdUnitId and
 * getRevenue.
 */
public interface MaxAd {
}
