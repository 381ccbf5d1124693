/*
 * Compile-only stand-in for a class of androidx.work (WorkManager), which is not served here: only
 * the members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package androidx.work.impl;

import com.google.common.util.concurrent.ListenableFuture;

public class Processor {
    public static void c(Processor processor, ListenableFuture<?> future, WorkerWrapper wrapper) {
    }
}
