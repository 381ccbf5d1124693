/*
 * Handles a tap that submits the rate dialog, branching on the rating held in the shared
 * one-element array. No rating shows a reminder and keeps the dialog open. Five stars saves
 * IS_RATE and starts the Google Play in-app review flow. One to four stars opens a prefilled
 * feedback email in Gmail. Both rating branches dismiss the dialog.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.R;

// Handles the submit click of the rate dialog
public final class RatingClickListener implements View.OnClickListener {
    private final Activity activity;

    private final Dialog dialog;

    /**
     * The star listener writes this same array, so index 0 holds the current rating at click time.
     */
    private final int[] ratings;

    public RatingClickListener(int[] ratings, Activity activity, Dialog dialog) {
        this.ratings = ratings;
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        // Example: a ratings[0] of 3 fails both checks and reaches the email branch; only exactly
        // 5 triggers the review flow.
        if (ratings[0] == 0) {
            // If not selected any star than show below message
            Toast.makeText(this.activity, "Please select stars.", Toast.LENGTH_SHORT).show();
        } else if (ratings[0] == 5) {
            // Launch the in-app review flow for 5 stars
            // IS_RATE is saved before the review flow, whether or not a review is shown. It stays
            // unset if showRateDialog never ran.
            MyPreference preference = RateHelper.preference;
            if (preference != null) {
                SharedPreferences.Editor editor = preference.editor;
                editor.putBoolean("IS_RATE", true);
                editor.apply();
            }

            try {
                // ReviewManager is created from the application context, falling back to the
                // activity if that is null.
                Context applicationContext = activity.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = activity;
                }
                // requestReviewFlow is asynchronous. launchReviewFlow needs the activity, and Play
                // may show no review UI even when both calls succeed.
                ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
                reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public final void onComplete(Task<ReviewInfo> task) {
                        // If the request fails, nothing is launched; the failure listener below
                        // only logs.
                        if (task.isSuccessful()) {
                            ReviewInfo reviewInfo = task.getResult();
                            reviewManager.launchReviewFlow(activity, reviewInfo).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public final void onFailure(Exception exc) {
                                    Log.d("RateReview", "launchReviewFlow onFailure: " + exc.getMessage());
                                }
                            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public final void onComplete(Task<Void> launchTask) {
                                    Log.d("RateReview", "launchReviewFlow onComplete: ");
                                }
                            });
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception exc) {
                        Log.d("RateReview", "onFailure: " + exc.getMessage());
                    }
                });
            } catch (ActivityNotFoundException e) {
                Log.d("RateReview", "ActivityNotFoundException: " + e.getMessage());
                e.printStackTrace();
            }
            // The dialog closes right away, without waiting for the asynchronous review flow.
            dialog.dismiss();
        } else {
            // If stars less than 5 then open gmail for feedback
            String appVersion;
            try {
                // versionName comes from the installed package info. A NameNotFoundException is
                // rethrown unchecked, which ends the click before any email is built.
                appVersion = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }

            String deviceDetails = "Device Name: " + Build.MANUFACTURER + ' ' + Build.MODEL;
            String androidVersion = "Android Version: " + Build.VERSION.SDK_INT;


            // ACTION_SENDTO with a mailto: URI limits handlers to email apps, and setPackage below
            // narrows that to Gmail.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            String[] recipients = new String[1];
            recipients[0] = "feedback@mail.example";
            emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name) + " Feedback");
            // Body example: the app version, then the Android version as an SDK number such as 34,
            // then manufacturer and model, followed by a blank line and "Feedback:".
            String feedbackText = "App Version: " + appVersion + "\n" + androidVersion + "\n" + deviceDetails + "\n\nFeedback:";
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackText);
            emailIntent.setPackage("com.google.android.gm");


            // If Gmail is not installed, startActivity throws ActivityNotFoundException. The
            // no-app toast is shown, and the thanks toast and dismissal still follow.
            try {
                this.activity.startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, "No email app found.", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(activity, "Thanks! Please share your feedback.", Toast.LENGTH_SHORT).show();
            this.dialog.dismiss();
        }
    }
}
