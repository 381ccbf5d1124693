/*
 * Adapts one set of four captured objects to several unrelated callback interfaces. Each callback
 * method casts arg1 to arg4 to the types it needs and forwards them, followed by the callback's
 * own arguments, to a static method. The fields have no fixed meaning: their types depend on which
 * callback the instance was built for. Using an instance through an interface its values do not
 * fit fails with ClassCastException. The second constructor fills the fields in argument order,
 * while the first keeps four of its eight arguments.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import com.applovin.impl.cc;
import com.applovin.impl.dc;
import com.applovin.impl.kb;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class CallbackAdapter implements PlatformTextInputMethodRequest, com.applovin.impl.sdk.d.a_2, PlatformServiceClient.CompletedListener, com.applovin.impl.sdk.c.c_2, dc.a_2, com.applovin.impl.r.b {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    // Only the text field state, input method manager, callback and view configuration are kept
    public CallbackAdapter(TransformedTextFieldState textFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager inputMethodManager, Function1 callback, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, ViewConfiguration viewConfiguration) {
        this.arg1 = textFieldState;
        this.arg2 = inputMethodManager;
        this.arg3 = callback;
        this.arg4 = viewConfiguration;
    }

    public CallbackAdapter(Object first, Object second, Object third, Object fourth) {
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
    }

    /**
     * Forwards the four fields to x.c with the activity last; the activity must be of the exact
     * type the cast names, or a ClassCastException follows.
     */
    public void a(Activity activity) {
        com.applovin.impl.x.c((cc) this.arg1, (com.applovin.impl.z) this.arg2, (com.applovin.impl.a0) this.arg3, (com.applovin.impl.sdk.j) this.arg4, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    public void a(kb item, cc entry) {
        // Unlike the activity overload, arg1 here is the x instance itself and the j object comes
        // second, so the field order differs per callback.
        com.applovin.impl.x.b((com.applovin.impl.x) this.arg1, (com.applovin.impl.sdk.j) this.arg2, (com.applovin.impl.z) this.arg3, (com.applovin.impl.a0) this.arg4, item, entry);
    }

    public void a(com.applovin.impl.sdk.ad.b ad) {
        // The loaded ad is appended after the service, listener, JSON object and h0 held in the
        // fields.
        AppLovinAdServiceImpl.d((AppLovinAdServiceImpl) this.arg1, (AppLovinAdLoadListener) this.arg2, (JSONObject) this.arg3, (com.applovin.impl.h0) this.arg4, ad);
    }

    public void a(com.applovin.impl.sdk.ad.b ad, String str) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.arg1, (com.applovin.impl.sdk.d.a_2) this.arg2, (com.applovin.impl.sdk.c.a_2) this.arg3, (com.applovin.impl.h0) this.arg4, ad, str);
    }

    public InputConnection a(EditorInfo editorInfo) {
        TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.arg1;
        throw null;
    }

    public void completed(Bundle bundle) {
        // arg1 and arg4 must both be Strings, and the result bundle goes last.
        LoginManager.c((String) this.arg1, (LoginLogger) this.arg2, (LoginStatusCallback) this.arg3, (String) this.arg4, bundle);
    }
}
