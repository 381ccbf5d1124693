/*
 * Compile-only stand-in for a class of the dotsindicator library, which is not served here: only
 * the members that unnamed/IndicatorRunnable names, under the names used there; it does nothing.
 */
package com.tbuonomo.viewpagerdotsindicator;

public class BaseDotsIndicator {
    public void a() {
    }
}
