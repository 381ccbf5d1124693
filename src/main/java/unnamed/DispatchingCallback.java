/*
 * Collects many single-method callbacks behind one class. Its int kind, fixed at construction,
 * picks the branch in apply, onApplyWindowInsets and onCompleted; the other methods ignore kind
 * and behave the same for every instance. apply returns range endpoints, iterators, quoted
 * media-type parameter values, multiset copies and event bytes, each by casting its argument to
 * the type its branch expects. The only state is the final kind and the static TOKEN matcher. A
 * caller must choose a kind that fits both the interface it registers the instance under and the
 * argument type that branch casts to.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.ListenableWorker;

import com.calldorado.Calldorado;
import com.calldorado.log.RYC;
import com.calldorado.search.Search;
import com.calldorado.ui.wic.WICController;
import com.facebook.CallbackManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.base.CharMatcher;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.Collection;

public final class DispatchingCallback implements OnApplyWindowInsetsListener, Calldorado.USALegislationDialogResult, Function, FeatureManager.Callback, Search.RYC, WICController.WicVisibilityCallback, CallbackToFutureAdapter.Resolver, ActivityResultCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer, Deferred.DeferredHandler, DoubleFunction {
    /**
     * Selects the branch in apply, onApplyWindowInsets and onCompleted; a value listed in one
     * method falls to another method's default branch.
     */
    public final int kind;

    /**
     * The characters a media-type parameter value may hold unquoted: printable ASCII other than
     * space and the separators.
     */
    private static final CharMatcher TOKEN = CharMatcher.ascii().and(CharMatcher.javaIsoControl().negate()).and(CharMatcher.isNot(' ')).and(CharMatcher.noneOf("()<>@,;:\\\"/[]?="));

    public DispatchingCallback(int kind) {
        this.kind = kind;
    }

    public void a() {
        // Passes a fixed tag and message to RYC.h on every call, whatever the kind.
        RYC.h("ForegroundService", "Wic is visible");
    }

    /**
     * Cases 2 and 4 both return the lower endpoint of the Range, and case 3 the upper one. Any kind not listed,
     * including 0, treats obj as a messaging event and returns its bytes, so a mismatched kind
     * fails with ClassCastException.
     */
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return ((Range) obj).lowerEndpoint();
            case 3:
                return ((Range) obj).upperEndpoint();
            case 4:
                return ((Range) obj).lowerEndpoint();
            case 8:
                // Returns a fresh iterator over the Iterable, so any Collection qualifies.
                return ((Iterable) obj).iterator();
            case 17:
                // Values that are not plain tokens are wrapped in quotes with CR, backslash and quote escaped
                String str = (String) obj;
                // The empty check is needed because matchesAllOf is true for an empty string, so
                // without it an empty value would be returned bare. For example, a/b fails TOKEN
                // because slash is a separator and comes back wrapped in quotes, while abc passes
                // and is returned unchanged.
                if (!TOKEN.matchesAllOf(str) || str.isEmpty()) {
                    // The extra 16 is only the initial capacity; the builder grows if the value
                    // needs more escapes.
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    for (int i = 0; i < str.length(); i++) {
                        char charAt = str.charAt(i);
                        // For example, say "hi" becomes "say \"hi\"", with a backslash before each
                        // inner quote.
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    sb.append('\"');
                    return sb.toString();
                }
                return str;
            case 18:
                // Copies the collection into an immutable multiset that keeps duplicates as
                // counts, ordered by first appearance.
                return ImmutableMultiset.copyOf((Collection) obj);
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    /**
     * Turns an absolute corner size into a ClampedCornerSize built from its field a; every other
     * CornerSize subtype is returned as is.
     */
    public CornerSize b(CornerSize cornerSize) {
        if (cornerSize instanceof AbsoluteCornerSize) {
            return new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a);
        }
        return cornerSize;
    }

    public void onActivityResult(Object obj) {
        // Casts the result to ActivityResultParameters and hands it to LoginButton.d; any other
        // result type throws ClassCastException.
        LoginButton.d((CallbackManager.ActivityResultParameters) obj);
    }

    public void d(boolean z) {
        Log.d("RDP", "onClick: result = is data sell allowed" + z);
    }

    // Pads the view by the insets of type mask 7 and passes the insets on unchanged
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Every case applies the same padding. Kinds not listed here, such as 1, take the default
        // branch. setPadding replaces any padding the view already had on all four sides,
        // including padding from layout XML.
        switch (this.kind) {
            case 0:
                // Mask 7 combines status bars (1), navigation bars (2) and the caption bar (4),
                // the system bar types of WindowInsetsCompat.Type.
                Insets guideInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(guideInsets.left, guideInsets.top, guideInsets.right, guideInsets.bottom);
                return windowInsetsCompat;
            case 9:
                Insets languageInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(languageInsets.left, languageInsets.top, languageInsets.right, languageInsets.bottom);
                return windowInsetsCompat;
            case 13:
                Insets loanInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(loanInsets.left, loanInsets.top, loanInsets.right, loanInsets.bottom);
                return windowInsetsCompat;
            case 15:
                Insets mainInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(mainInsets.left, mainInsets.top, mainInsets.right, mainInsets.bottom);
                return windowInsetsCompat;
            case 21:
                Insets otherInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(otherInsets.left, otherInsets.top, otherInsets.right, otherInsets.bottom);
                return windowInsetsCompat;
            case 22:
                Insets permissionInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(permissionInsets.left, permissionInsets.top, permissionInsets.right, permissionInsets.bottom);
                return windowInsetsCompat;
            case 23:
                Insets percentageInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(percentageInsets.left, percentageInsets.top, percentageInsets.right, percentageInsets.bottom);
                return windowInsetsCompat;
            case 24:
                Insets privacyInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(privacyInsets.left, privacyInsets.top, privacyInsets.right, privacyInsets.bottom);
                return windowInsetsCompat;
            case 26:
                Insets salaryInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(salaryInsets.left, salaryInsets.top, salaryInsets.right, salaryInsets.bottom);
                return windowInsetsCompat;
            case 27:
                Insets savingInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(savingInsets.left, savingInsets.top, savingInsets.right, savingInsets.bottom);
                return windowInsetsCompat;
            case 28:
                Insets settingInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(settingInsets.left, settingInsets.top, settingInsets.right, settingInsets.bottom);
                return windowInsetsCompat;
            default:
                Insets settingLanguageInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(settingLanguageInsets.left, settingLanguageInsets.top, settingLanguageInsets.right, settingLanguageInsets.bottom);
                return windowInsetsCompat;
        }
    }

    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer goes to ListenableWorker.a, and whatever that returns becomes the
        // description CallbackToFutureAdapter attaches to the future.
        return ListenableWorker.a(completer);
    }

    public double g(double d) {
        // Identity mapping: returns its input unchanged, so 0.5 stays 0.5.
        return d;
    }

    public void handle(Provider provider) {
    }

    public void onCompleted(boolean z) {
        // Kind 5 calls InstrumentManager.b and kind 6 calls a, each with the boolean it received;
        // every other kind calls c.
        switch (this.kind) {
            case 5:
                InstrumentManager.b(z);
                return;
            case 6:
                InstrumentManager.a(z);
                return;
            default:
                InstrumentManager.c(z);
                return;
        }
    }
}
