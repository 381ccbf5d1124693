/*
 * Stand-in for the Google User Messaging Platform (UMP consent) SDK, which is not served here:
 * consent completes with the stored state. The state is an int in the SharedPreferences file
 * "ump_consent" under the key "consent_status": 0 unknown (no update yet), 1 not required, 2
 * required, 3 obtained. An update turns "unknown" into "not required", as for a user outside the
 * EEA; other states stay as stored. Without a network the update fails and nothing changes.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    static final int UNKNOWN = 0;
    static final int NOT_REQUIRED = 1;
    static final int REQUIRED = 2;
    static final int OBTAINED = 3;

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    int getStatus() {
        return preferences.getInt("consent_status", UNKNOWN);
    }

    void setStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }

    /** The update is recorded and success reported later on the main thread; offline it fails. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (network == null || !network.isConnected()) {
                failureListener.onConsentInfoUpdateFailure(new FormError(2, "No network connection."));
                return;
            }
            if (getStatus() == UNKNOWN) {
                setStatus(NOT_REQUIRED);
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        int status = getStatus();
        return status == OBTAINED || status == NOT_REQUIRED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
