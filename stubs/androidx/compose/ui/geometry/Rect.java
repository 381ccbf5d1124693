/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/SharedCallbacks names, under the names used there; it does nothing.
 */
package androidx.compose.ui.geometry;

public final class Rect {
    public boolean a(long offset) {
        return false;
    }

    public long d() {
        return 0;
    }

    public boolean k(Rect other) {
        return false;
    }
}
