/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/HistoryClickListener names, under the names used there; it does nothing.
 */
package com.calldorado.util.history;

public class HistoryModel {
    public HistoryModel(String id, String version, String entries, long number, int first, int second, String language, long time) {
    }
}
