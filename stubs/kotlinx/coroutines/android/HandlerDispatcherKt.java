/*
 * Compile-only stand-in for a class of kotlinx.coroutines, which is not served here: only the
 * members that unnamed/FrameCallbackRunner names, under the names used there; it does nothing.
 */
package kotlinx.coroutines.android;

public final class HandlerDispatcherKt {
    public static int a;
}
