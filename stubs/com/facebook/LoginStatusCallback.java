/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/CallbackAdapter names, under the names used there; it does nothing.
 */
package com.facebook;

public interface LoginStatusCallback {
}
