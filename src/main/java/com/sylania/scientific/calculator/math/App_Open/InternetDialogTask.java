/*
 * Shows the blocking no-connection dialog for Splash_Activity, posted to the UI thread by
 * No_Internet. Showing it stores a flag in the "Internet" preferences, and proceedToNextScreen
 * reads that flag so later offline launches skip the dialog. "Try again" opens the system
 * connectivity screen and relies on Splash_Activity.onActivityResult to check the network again.
 * "Continue" picks the next screen from the guide and language preferences.
 */
package com.sylania.scientific.calculator.math.App_Open;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.Guide1.GuideActivity;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

public final class InternetDialogTask implements Runnable {
    public final Splash_Activity activity;

    public InternetDialogTask(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity may already be finishing when this runnable runs, and a Dialog tied to a
        // dead activity window cannot be shown, so nothing is shown then.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = new Dialog(activity, R.style.CustomDialog);
            dialog.setContentView(R.layout.no_internet_dialog);
            // Neither back nor an outside touch dismisses it, so the user has to press one of the
            // two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView btnContinue = dialog.findViewById(R.id.btnContinue);
            TextView btnTryAgain = dialog.findViewById(R.id.btnTryAgain);

            // Stored as the string "true" rather than a boolean, because proceedToNextScreen reads
            // it with getString and compares it case-insensitively.
            SharedPreferences.Editor editor = activity.getSharedPreferences("Internet", Context.MODE_PRIVATE).edit();
            editor.putString("color", "true");
            editor.apply();

            btnTryAgain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Q (API 29) added the inline connectivity panel; older versions open the full
                    // settings screen. Both use request code 545, which onActivityResult matches
                    // before checking the network again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                        activity.startActivityForResult(intent, 545);
                    } else {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivityForResult(intent, 545);
                    }
                }

            });

            btnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // IsGuide01 defaults to true, so a missing key counts as the guide not yet
                    // seen and leads to GuideActivity. Otherwise a language status of "true" on a
                    // first run goes to Language_Activity, and every other case goes to
                    // MainActivity.
                    if (!activity.guidePreference.sharedPreferences.getBoolean("IsGuide01", true)) {
                        if (AdsConstant.getLanguageStatus(activity).equalsIgnoreCase("true")) {

                            if (MyPreference.isFirstTime(activity)) {
                                Log.e("GUIDEFLOW", "From " + " " + 1 + ": =================");
                                Intent intent = new Intent(activity, Language_Activity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                Log.d("NAVFLOW101", "Permission_Activity: elseeeeeeeee");
                                Intent intent = new Intent(activity, MainActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        } else {
                            Log.d("NAVFLOW101", "Next: 333333333333=======heloo there");
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } else {
                        Intent intent = new Intent(activity, GuideActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            });
            dialog.show();
        }
    }
}
