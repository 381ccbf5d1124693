/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/BuilderUtils names, under the names used there; it does nothing.
 */
package androidx.compose.ui.input.key;

public final class Key_androidKt {
    public static long a(int keyCode) {
        return 0;
    }
}
