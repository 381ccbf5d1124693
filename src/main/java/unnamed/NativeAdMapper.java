/*
 * Wraps one AppLovinNativeAdImpl as an androidx Function so a transform can be applied to it
 * later. Kind 0 passes a tl input to AppLovinNativeAdImpl.a, and any other kind passes a JSONArray
 * to AppLovinNativeAdImpl.c; the result is returned as given.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

import org.json.JSONArray;

public final class NativeAdMapper implements Function {
    public final int kind;

    public final AppLovinNativeAdImpl ad;

    public NativeAdMapper(AppLovinNativeAdImpl ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return AppLovinNativeAdImpl.a(ad, (tl) input);
            default:
                return AppLovinNativeAdImpl.c(ad, (JSONArray) input);
        }
    }
}
