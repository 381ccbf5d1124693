/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/BuilderUtils names, under the names used there; it does nothing.
 */
package androidx.compose.runtime;

public final class PreconditionsKt {
    public static void b(String message) {
    }
}
