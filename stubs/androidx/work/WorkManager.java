/*
 * Compile-only stand-in for a class of androidx.work (WorkManager), which is not served here: only
 * the members that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package androidx.work;

import android.content.Context;

public class WorkManager {
    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
    }

    public static class Companion {
        public static WorkManager getInstance(Context context) {
            // Gives null here, whereas WorkManager returns its process-wide instance.
            return null;
        }
    }
}
