/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/SharedCallbacks names, and does nothing.
 */
package com.facebook;

public class GraphRequest {
    public interface Callback {
    }
}
