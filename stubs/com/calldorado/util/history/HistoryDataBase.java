/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/HistoryClickListener names, under the names used there; it does nothing.
 */
package com.calldorado.util.history;

public class HistoryDataBase {
    public Dao a() {
        return null;
    }

    public void clearAllTables() {
    }

    public interface Dao {
        void a(HistoryModel model);

        long b(long number);
    }
}
