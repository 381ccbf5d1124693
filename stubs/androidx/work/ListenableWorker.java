/*
 * Compile-only stand-in for an internal class of androidx.work (WorkManager), which is not served
 * here: only the members that unnamed/DispatchingCallback names, under the names used there; it
 * does nothing.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public abstract class ListenableWorker {
    public static Object a(CallbackToFutureAdapter.Completer<?> completer) {
        return null;
    }
}
