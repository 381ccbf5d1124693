package com.sylania.scientific.calculator.math;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.sylania.scientific.calculator.math.Ads.MyApplication;

/**
 * Click handler for the textLater view on the permission screen.
 */
class Pemission_Activity$1 implements View.OnClickListener {

    public final Pemission_Activity activity;

    public Pemission_Activity$1(Pemission_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Pemission_Activity activity = this.activity;
        // Without overlay permission the settings screen opens with code 1, so onActivityResult
        // handles the return. Otherwise MainActivity starts without checking notifications or
        // finishing this screen.
        if (!Settings.canDrawOverlays(activity)) {
            MyApplication.adState = 1;
            activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 1);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }

    }
}
