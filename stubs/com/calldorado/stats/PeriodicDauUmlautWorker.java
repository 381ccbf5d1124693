/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/MultiCallbackHandler names, under the names used there; it
 * does nothing.
 */
package com.calldorado.stats;

public class PeriodicDauUmlautWorker {
    public void b() {
    }
}
