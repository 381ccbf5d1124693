/*
 * Compile-only stand-in for a class of androidx.work (WorkManager), which is not served here: only
 * the members that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package androidx.work.impl.background.greedy;

import androidx.work.impl.StartStopToken;

public class TimeLimiter {
    public static void a(TimeLimiter limiter, StartStopToken token) {
    }
}
