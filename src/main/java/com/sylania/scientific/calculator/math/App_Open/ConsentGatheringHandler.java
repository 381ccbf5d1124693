package com.sylania.scientific.calculator.math.App_Open;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.FormError;
import com.sylania.scientific.calculator.math.Ads.GoogleMobileAdsConsentManager;

/**
 * Callback for the consent flow started in Splash_Activity.requestConsent. A form error is only
 * logged, and navigation continues either way.
 */
public final class ConsentGatheringHandler implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    public final Splash_Activity activity;

    public ConsentGatheringHandler(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentGatheringComplete(@Nullable FormError error) {
        if (error != null) {
            // Consent gathering failed.
            Log.w("ASD", error.getErrorCode() + ": " + error.getMessage());
        }

        // If the consentInformation.canRequestAds() returns true, consent has been gathered.
        if (activity.consentManager.consentInformation.canRequestAds()) {
            Log.d("ASD", "Consent Given");

            // Shares the adsInitialized guard with requestConsent, so the ads start and
            // navigation happen once even if both paths see consent.
            if (!activity.adsInitialized.getAndSet(true)) {

                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                        Log.d("ASD", "initilize SDk Done");
                    }
                });

                activity.proceedToNextScreen(); // Continue with the app's normal flow
            }

        } else {

            // Without consent, ads are not initialized but the app still proceeds. "start" in
            // "startp" records the first such run, and read failures count as false.
            boolean started = false;
            try {
                started = activity.getSharedPreferences("startp", Context.MODE_PRIVATE).getBoolean("start", false);
            } catch (Exception e) {
            }
            Log.d("ASD","Consent not Given" + started);
            boolean startedBefore = false;
            try {
                startedBefore = activity.getSharedPreferences("startp", Context.MODE_PRIVATE).getBoolean("start", false);
            } catch (Exception e) {
            }
            if (!startedBefore) {
                Log.d("ASD", "requestConsent: iffffff");
                SharedPreferences.Editor editor = activity.getSharedPreferences("startp", Context.MODE_PRIVATE).edit();
                editor.putBoolean("start", true);
                editor.apply();

                activity.proceedToNextScreen(); // Continue with the app's normal flow

            } else {
                activity.proceedToNextScreen(); // Move to next screen
                Log.d("ASD", "requestConsent: elseeee");
            }
        }
    }
}
