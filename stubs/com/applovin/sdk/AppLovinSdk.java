/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/MultiCallbackHandler names, under the names used there; it does
 * nothing.
 */
package com.applovin.sdk;

/**
 * Has no getInstance or other SDK methods, only the listener type.
 */
public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
