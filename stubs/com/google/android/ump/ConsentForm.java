/*
 * Stand-in for the Google User Messaging Platform (UMP consent) SDK, which is not served here:
 * only the listener told when a consent form is closed.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
