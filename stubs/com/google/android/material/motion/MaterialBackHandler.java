/*
 * Compile-only stand-in for a class of the Material Components library, which is not served here:
 * only the members that unnamed/BackCallbackAdapter names, under the names used there; it does
 * nothing.
 */
package com.google.android.material.motion;

public interface MaterialBackHandler {
    void e();
}
