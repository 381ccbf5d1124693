/*
 * Compile-only stand-in for a class of androidx.room (Room), which is not served here: only the
 * members that unnamed/CallbackRunnable and unnamed/InvalidationRunnable name, under the names used
 * there; it does nothing.
 */
package androidx.room;

public class MultiInstanceInvalidationClient {
    public static void a(MultiInstanceInvalidationClient client) {
    }

    public static void b(MultiInstanceInvalidationClient client) {
    }
}
