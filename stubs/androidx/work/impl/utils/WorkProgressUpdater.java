/*
 * Compile-only stand-in for a class of androidx.work (WorkManager), which is not served here: only
 * the members that unnamed/DeferredAction names, under the names used there; it does nothing.
 */
package androidx.work.impl.utils;

import androidx.work.Data;

import java.util.UUID;

public class WorkProgressUpdater {
    public static Object a(WorkProgressUpdater updater, UUID id, Data data) {
        return null;
    }
}
