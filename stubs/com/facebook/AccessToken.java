/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/SharedCallbacks names (none: a type only), and does nothing.
 */
package com.facebook;

public final class AccessToken {
}
