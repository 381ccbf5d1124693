/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/FillObserver names, under the names used there; it does nothing.
 */
package com.calldorado;

public final class R {
    public static final class id {
        public static final int native_ad_container_inlinetext = 0;
    }
}
