/*
 * Compile-only stand-in for a class of kotlinx.coroutines, which is not served here: only the
 * members that unnamed/DebugLogListener names, under the names used there; it does nothing.
 */
package kotlinx.coroutines.channels;

public interface ProducerScope<E> {
    Object f(E element);
}
