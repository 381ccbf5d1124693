/*
 * Compile-only stand-in for a class of kotlinx.coroutines, which is not served here: only the
 * members that unnamed/HandlerDisposableHandle names, under the names used there; it does nothing.
 */
package kotlinx.coroutines.android;

import android.os.Handler;

public class HandlerContext {
    public Handler b;
}
