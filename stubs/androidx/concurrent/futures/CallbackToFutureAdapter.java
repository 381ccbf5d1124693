/*
 * Compile-only stand-in for an internal class of androidx.concurrent (concurrent-futures), which
 * is not served here: only the members that unnamed/DispatchingCallback names, under the names
 * used there; it does nothing.
 */
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    public interface Resolver<T> {
        Object f(Completer<T> completer);
    }

    public static final class Completer<T> {
    }
}
