/*
 * Chains two UMP steps. Registered as the consent-info update's success listener, it takes the
 * manager and the completion listener from first and second and starts
 * loadAndShowConsentFormIfRequired. kind is stored but never read.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.sylania.scientific.calculator.math.Ads.GoogleMobileAdsConsentManager;

/**
 * kind 7: once the consent information is up to date, the consent form is loaded and shown on the
 * manager's activity if one is required; the listener hears when that is over, with the form's
 * error or null.
 */
public final class IndexedCallbackHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallbackHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        GoogleMobileAdsConsentManager manager = (GoogleMobileAdsConsentManager) first;
        GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener = (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) second;
        // manager.activity is read when the update succeeds, not when this handler is built; the
        // method reference turns the completion listener into UMP's form-dismissed callback.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(manager.activity, listener::onConsentGatheringComplete);
    }
}
