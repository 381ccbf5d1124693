/*
 * Compile-only stand-in for an internal class of the AppLovin SDK, which is not served here: only
 * the members that unnamed/BuilderUtils names, under the names used there; it does nothing.
 */
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public void log(String message) {
    }
}
