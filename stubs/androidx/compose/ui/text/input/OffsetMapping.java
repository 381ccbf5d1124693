/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/SharedCallbacks names, under the names used there; it does nothing.
 */
package androidx.compose.ui.text.input;

public interface OffsetMapping {
    final class Companion {
        public static final OffsetMapping a = new OffsetMapping() {
        };
    }
}
