/*
 * Compile-only stand-in for a class of Jetpack Compose, which is not served here: only the members
 * that unnamed/BuilderUtils and unnamed/DeferredAction name, under the names used there; it does
 * nothing.
 */
package androidx.compose.runtime;

public interface MutableState<T> {
    void setValue(T value);
}
