/*
 * Compile-only stand-in for a class of androidx.room (Room), which is not served here: only the
 * members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package androidx.room;

import java.util.List;

public class QueryInterceptorDatabase {
    public static void f(QueryInterceptorDatabase database, String query, List<?> arguments) {
    }

    public static void i(QueryInterceptorDatabase database, String query, Object[] arguments) {
    }
}
