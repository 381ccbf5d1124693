/*
 * Compile-only stand-in for a class of Jetpack Compose, which is not served here: only the members
 * that unnamed/RycContentInvoker names, under the names used there; it does nothing.
 */
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    public static int a(int changed) {
        return changed;
    }
}
