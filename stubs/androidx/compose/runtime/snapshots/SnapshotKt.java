/*
 * Compile-only stand-in for an internal class of Jetpack Compose, which is not served here: only
 * the members that unnamed/MultiCallbackHandler names, under the names used there; it does
 * nothing.
 */
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    public static final Object c = new Object();
    public static List<Object> h = new ArrayList<>();
}
