/*
 * Compile-only stand-in for a class of Jetpack Compose, which is not served here: only the members
 * that unnamed/LifecycleObserverAdapter names, under the names used there; it does nothing.
 */
package androidx.compose.ui.platform;

/**
 * Unlike the Compose class, which extends ViewGroup, this stub extends nothing.
 */
public class AbstractComposeView {
    public void c() {
    }
}
