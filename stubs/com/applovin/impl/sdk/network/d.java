/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.applovin.impl.sdk.network;

public class d {
}
