/*
 * Compile-only stand-in for a class of Jetpack Compose, which is not served here: only the members
 * that unnamed/DispatchRunnable names, under the names used there; it does nothing.
 */
package androidx.compose.material.ripple;

public class RippleHostView {
    public static void a(RippleHostView view) {
    }
}
