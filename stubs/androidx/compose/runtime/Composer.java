/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/MiscHelpers and unnamed/BuilderUtils name, under the names used there;
 * it does nothing.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public interface Composer {
    void c();

    void k(int key, Function2<?, ?, ?> block);

    void L();

    void q(int key);

    void w(int key);
}
