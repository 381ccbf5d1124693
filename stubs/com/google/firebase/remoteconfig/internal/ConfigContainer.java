/*
 * Compile-only stand-in for an internal class of Firebase, which is not served here: only the
 * members that unnamed/MultiCallbackHandler names, under the names used there; it does nothing.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
