/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/DispatchingCallback names, under the names used there; it does nothing.
 */
package androidx.compose.ui.graphics.colorspace;

public interface DoubleFunction {
    double g(double x);
}
