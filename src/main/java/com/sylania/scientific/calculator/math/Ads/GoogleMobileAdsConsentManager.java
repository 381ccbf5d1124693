/*
 * Pairs an activity with the User Messaging Platform consent information fetched for it at
 * construction. It also declares a callback interface that receives a FormError when consent
 * gathering finishes.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class GoogleMobileAdsConsentManager {

  public interface OnConsentGatheringCompleteListener {

    void onConsentGatheringComplete(FormError consentError);
  }

  public final Activity activity;

  public final ConsentInformation consentInformation;

  public GoogleMobileAdsConsentManager(Activity activity) {
    this.activity = activity;
    this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
  }

}
