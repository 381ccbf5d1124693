/*
 * Compile-only stand-in for an internal class of the Material Components library, which is not
 * served here: only the members that unnamed/ClickDispatcher names, under the names used there; it
 * does nothing.
 */
package com.google.android.material.datepicker;

public interface DateSelector<S> {
    boolean n0();
}
