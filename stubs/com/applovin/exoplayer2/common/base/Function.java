/*
 * Compile-only stand-in for a class of the AppLovin SDK, which is not served here: only the members
 * that unnamed/AdDataFunction names, under the names used there; it does nothing.
 */
package com.applovin.exoplayer2.common.base;

public interface Function<F, T> {
    T apply(F input);
}
