/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter, unnamed/TwoArgumentRunnable and unnamed/ArgumentRunnable name,
 * under the names used there; it does nothing.
 */
package com.applovin.sdk;

/**
 * Empty, unlike the SDK's listener, which declares adReceived and failedToReceiveAd.
 */
public interface AppLovinAdLoadListener {
}
