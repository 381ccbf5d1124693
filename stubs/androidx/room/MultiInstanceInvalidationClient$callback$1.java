/*
 * Compile-only stand-in for a class of androidx.room (Room), which is not served here: only the
 * members that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package androidx.room;

public class MultiInstanceInvalidationClient$callback$1 {
    public static void M0(MultiInstanceInvalidationClient client, String[] tables) {
    }
}
