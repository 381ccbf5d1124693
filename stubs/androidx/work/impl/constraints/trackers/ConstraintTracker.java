/*
 * Compile-only stand-in for a class of androidx.work (WorkManager), which is not served here: only
 * the members that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package androidx.work.impl.constraints.trackers;

import java.util.List;

public class ConstraintTracker<T> {
    public static void a(List<?> listeners, ConstraintTracker<?> tracker) {
    }
}
