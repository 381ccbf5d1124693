/*
 * Stand-in for the Google User Messaging Platform (UMP consent) SDK, which is not served here.
 * When no form is required (any stored state but "required"), loadAndShowConsentFormIfRequired
 * calls the listener with null on the main thread. When "required" is stored, it asks with a plain
 * dialog; either answer stores "obtained" (a choice was made) and then calls the listener with
 * null.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.getStatus() != ConsentInformation.REQUIRED) {
                listener.onConsentFormDismissed(null);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage("Allow the use of your data for personalised ads?")
                    .setCancelable(false)
                    .setPositiveButton("Consent", (dialog, which) -> {
                        information.setStatus(ConsentInformation.OBTAINED);
                        listener.onConsentFormDismissed(null);
                    })
                    .setNegativeButton("Do not consent", (dialog, which) -> {
                        information.setStatus(ConsentInformation.OBTAINED);
                        listener.onConsentFormDismissed(null);
                    })
                    .show();
        });
    }
}
