/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package com.calldorado.ui.aftercall.fragments;

public class RYC {
    public static int j;
}
