/*
 * Compile-only stand-in for a class of androidx.window, which is not served here: only the members
 * that unnamed/CallbackRunnable names, under the names used there; it does nothing.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

public class SidecarWindowBackend {
    public static class WindowLayoutChangeCallbackWrapper {
        public Consumer<WindowLayoutInfo> c;
    }
}
