/*
 * One class implements many unrelated callback interfaces, and the variant fixed at construction
 * picks the branch inside each method that branches. A variant's meaning differs per interface:
 * variant 12 selects a5.b in a(Bundle) but falls to the default b.B in apply. The instance must
 * therefore be used through the interface its variant was chosen for. Several methods ignore
 * variant and behave the same for every instance.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.model.WorkSpec;

import com.applovin.impl.a7;
import com.applovin.impl.cl;
import com.applovin.impl.co;
import com.applovin.impl.gc;
import com.applovin.impl.qh;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SharedCallbacks implements OnApplyWindowInsetsListener, TextInclusionStrategy, TextInputLayout.LengthCounter, TransportScheduleCallback, Function, VisualTransformation, androidx.arch.core.util.Function, ub.b, com.applovin.impl.o2.a_2, a7.b, gc.a_2, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

    /**
     * There is no range check, so any variant that is not listed reaches the default branch of
     * each switch.
     */
    public final int variant;

    public SharedCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        switch (variant) {
            case 12:
                return com.applovin.impl.a5.b(bundle);
            case 25:
                return cl.d(bundle);
            default:
                return co.d(bundle);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (variant) {
            // Returns an iterator over the map's keySet view. Removing through this iterator also
            // removes the entry from the map.
            case 7:    return ((Map) input).keySet().iterator();
            case 10:    return WorkSpec.a((List) input);
            // Variants 14 to 22 and the default each pick a different static method of sdk.ad.b
            // for a tl input. For example, variant 18 calls b.y, while variants 11 or 12 reach b.B
            // here.
            case 14:    return com.applovin.impl.sdk.ad.b.C((tl) input);
            case 15:    return com.applovin.impl.sdk.ad.b.G((tl) input);
            case 16:    return com.applovin.impl.sdk.ad.b.x((tl) input);
            case 17:    return com.applovin.impl.sdk.ad.b.I((tl) input);
            case 18:    return com.applovin.impl.sdk.ad.b.y((tl) input);
            case 19:    return com.applovin.impl.sdk.ad.b.R((tl) input);
            case 20:    return com.applovin.impl.sdk.ad.b.P((tl) input);
            case 21:    return com.applovin.impl.sdk.ad.b.N((tl) input);
            case 22:    return com.applovin.impl.sdk.ad.b.O((tl) input);
            default:    return com.applovin.impl.sdk.ad.b.B((tl) input);
        }
    }

    @Override
    public void b(Exception exc) {
    }

    @Override
    public TransformedText c(AnnotatedString input) {
        // Leaves the text untouched and pairs it with OffsetMapping.Companion.a, so no characters
        // are replaced for display.
        return new TransformedText(input, OffsetMapping.Companion.a);
    }

    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject postBody, GraphRequest.Callback callback) {
        // Ignores variant and forwards all four arguments to FacebookSdk.b.
        return FacebookSdk.b(accessToken, graphPath, postBody, callback);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // All four branches apply the same padding.
        switch (variant) {
            case 0:
                // getInsets(7) returns the insets for that type mask. setPadding replaces all four
                // paddings, overwriting any padding the view had before.
                Insets splashInsets = insets.getInsets(7);
                view.setPadding(splashInsets.left, splashInsets.top, splashInsets.right, splashInsets.bottom);
                break;
            case 1:
                Insets investmentInsets = insets.getInsets(7);
                view.setPadding(investmentInsets.left, investmentInsets.top, investmentInsets.right, investmentInsets.bottom);
                break;
            case 5:
                Insets tipInsets = insets.getInsets(7);
                view.setPadding(tipInsets.left, tipInsets.top, tipInsets.right, tipInsets.bottom);
                break;
            default:
                Insets unitInsets = insets.getInsets(7);
                view.setPadding(unitInsets.left, unitInsets.top, unitInsets.right, unitInsets.bottom);
                break;
        }
        // Returned as received, with nothing consumed.
        return insets;
    }

    @Override
    public boolean f(Rect candidate, Rect nativeBounds) {
        switch (variant) {
            case 2:
                return candidate.k(nativeBounds);
            default:
                return nativeBounds.a(candidate.d());
        }
    }

    @Override
    public void onCompleted(boolean success) {
        switch (variant) {
            case 28:
                FacebookSdk.g(success);
                return;
            default:
                FacebookSdk.f(success);
                return;
        }
    }

    @Override
    public void a() {
        // Runs a7.b.d for every variant.
        a7.b.d();
    }

    @Override
    public void a(Object input) {
        switch (variant) {
            case 11:
                // Variant 11 expects an adview.b. Every other variant treats the input as a qh.c
                // and calls its b, so a mismatched object throws ClassCastException.
                tr.d((com.applovin.impl.adview.b) input);
                return;
            default:
                ((qh.c) input).b();
                return;
        }
    }

    @Override
    public int a(Editable editable) {
        // Character count for TextInputLayout: a null Editable counts as 0, otherwise its length
        // is used, e.g. 12 for a 12-character field.
        return editable != null ? editable.length() : 0;
    }
}
