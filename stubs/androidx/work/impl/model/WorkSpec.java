/*
 * Compile-only stand-in for an internal class of androidx.work (WorkManager), which is not served
 * here: only the members that unnamed/SharedCallbacks names, under the names used there; it does
 * nothing.
 */
package androidx.work.impl.model;

import java.util.List;

public final class WorkSpec {
    public static Object a(List<?> list) {
        return null;
    }
}
