/*
 * Compile-only stand-in for a class of androidx.work (WorkManager), which is not served here: only
 * the members that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package androidx.work;

import java.util.concurrent.TimeUnit;

public class PeriodicWorkRequest {
    public static class Builder {
        public Builder(Class<?> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
        }

        public Builder addTag(String tag) {
            return this;
        }

        public Builder setInitialDelay(long duration, TimeUnit timeUnit) {
            return this;
        }

        public PeriodicWorkRequest build() {
            // Gives null here, whereas WorkManager's Builder returns the built request.
            return null;
        }
    }
}
