/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/DispatchingCallback names, and does nothing.
 */
package com.facebook;

public interface CallbackManager {
    final class ActivityResultParameters {
    }
}
