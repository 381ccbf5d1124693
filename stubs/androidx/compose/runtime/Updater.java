/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/MiscHelpers names, under the names used there; it does nothing.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void b(Composer composer, Object value, Function2<?, ?, ?> block) {
    }
}
