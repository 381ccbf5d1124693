/*
 * Compile-only stand-in for a class of the Facebook SDK, which is not served here: only the members
 * that unnamed/ComparatorDispatch names, under the names used there; it does nothing.
 */
package com.facebook.internal.instrument.errorreport;

public class ErrorReportData {
}
