/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/DeferredCall and unnamed/TwoArgumentRunnable name, under the names used there; it
 * does nothing.
 */
package com.applovin.sdk;

/**
 * Empty, unlike the SDK's listener, which declares onPostbackSuccess and onPostbackFailure.
 */
public interface AppLovinPostbackListener {
}
