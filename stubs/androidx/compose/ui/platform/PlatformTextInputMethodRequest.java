/*
 * Compile-only stand-in for a class of Jetpack Compose, which is not served here: only the members
 * that unnamed/CallbackAdapter names, under the names used there; it does nothing.
 */
package androidx.compose.ui.platform;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface PlatformTextInputMethodRequest {
    InputConnection a(EditorInfo editorInfo);
}
