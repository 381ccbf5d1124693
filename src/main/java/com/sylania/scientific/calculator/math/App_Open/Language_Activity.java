/*
 * After the parent screen's setup runs, this first-launch screen pads the root for window insets
 * and hides the back arrow. It then either loads the language native ad or hides both ad
 * containers. Leaving, by confirming or by the system back key, ends in onBackPressed, which
 * stores the first-run flag before MainActivity starts.
 */
package com.sylania.scientific.calculator.math.App_Open;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import unnamed.DispatchingCallback;

/**
 * The first-run face of the language picker: the same screen without its back arrow, with the
 * language native ad, and with MainActivity next once a language is confirmed.
 */
public class Language_Activity extends Setting_Language {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchingCallback(9));
        this.backButton.setVisibility(View.GONE);

        // The remote config's "Is_Native_Language" lands here as "Is_language_Native".
        String nativeStatus = getSharedPreferences((String) null, MODE_PRIVATE).getString("Is_language_Native", "");
        // A missing flag reads as "", so no ad loads until the flag is stored as "true"; case is
        // ignored, so "ON" and "TRUE" pass too.
        if (AdsConstant.isNetworkConnected(this) && AdsConstant.getAdsStatus(this).equalsIgnoreCase("on") && nativeStatus.equalsIgnoreCase("true")) {
            AdsConstant.loadLanguageNativeAd(this, this.adContainer, this.adContainerAlt, findViewById(R.id.main_layout), findViewById(R.id.openAd));
        } else {
            this.adContainer.setVisibility(View.GONE);
            this.adContainerAlt.setVisibility(View.GONE);
        }
    }

    /**
     * Reached once a language is confirmed (and by the system back key): the first run is over
     * and the calculator opens.
     */
    @Override
    public void onBackPressed() {
        // commit writes before returning, so the flag is stored before MainActivity starts, and
        // finish takes this screen off the back stack.
        getSharedPreferences("IsFirst_Time", MODE_PRIVATE).edit().putBoolean("BOOLEAN_KEY", false).commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
