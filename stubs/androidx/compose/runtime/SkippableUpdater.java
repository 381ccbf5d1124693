/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/MiscHelpers names, under the names used there; it does nothing.
 */
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    public SkippableUpdater(Composer composer) {
    }
}
