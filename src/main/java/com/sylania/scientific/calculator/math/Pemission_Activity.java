/*
 * Acts as a gate screen that launches MainActivity once the draw-over-other-apps permission and,
 * on Android 13 and later, the notification permission are granted. onCreate first applies the
 * saved language and theme. It then lays out the screen and wires textLater to the overlay
 * settings page. The overlay answer returns through onActivityResult with code 1 and the
 * notification answer through onRequestPermissionsResult with code 22. onResume rechecks both
 * grants each time the screen comes back and finishes once both hold. MyApplication.adState is set
 * to 1 just before opening the settings page.
 */
package com.sylania.scientific.calculator.math;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.Ads.MyApplication;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;

import java.util.Locale;

import unnamed.DispatchingCallback;

public class Pemission_Activity extends AppCompatActivity {

    /**
     * Set on the first notification denial so the prompt is repeated only once; it is not saved,
     * so a recreated activity starts again at false.
     */
    public boolean notificationRequested = false;
    /**
     * Created in onCreate; it supplies the language code and the sharedPreferences holding the
     * FromSetting flag.
     */
    public MyPreference preference;

    /**
     * Handles the return from the overlay settings page opened with code 1; any other code goes to
     * the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // The grant is judged by canDrawOverlays, not by resultCode.
            if (Settings.canDrawOverlays(this)) {
                SharedPreferences prefs = this.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Records the grant under the key diaplayPermission in the MyPreferences file;
                // readers must use this exact spelling.
                editor.putBoolean("diaplayPermission", true);
                editor.apply();
                Log.d("DEVLOG", "onActivityResult: permission granted");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // If notifications are already granted nothing starts here; onResume runs after
                    // this result and moves on.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        // Code 22 routes the answer to onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 22);
                    }
                } else {
                    // Below Android 13 no notification prompt is needed, so the overlay grant
                    // alone is enough to move on.
                    MyApplication.adState = 0;
                    this.startActivity(new Intent(this, MainActivity.class));
                    // A finished activity is not resumed, so onResume does not start it again.
                    this.finish();
                }
            } else {
                if (!Settings.canDrawOverlays(this)) {
                    // Set before leaving for the settings page, as the click listener also does.
                    MyApplication.adState = 1;
                    // Reopens the overlay settings page with code 1, so each denial loops back
                    // here until the overlay is allowed.
                    this.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.getPackageName())), 1);
                } else {
                    MyApplication.adState = 0;
                }

                Log.d("DEVLOG", "onActivityResult: not permission granted");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preference = new MyPreference(this);
        // The saved language code becomes the default locale and is applied to both the base
        // context's and the application's resources. This runs before setContentView so the
        // layout's strings load in that language.
        String language = this.preference.getLanguage();
        Log.e("TAG", "setLocal: ]" + language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        this.getBaseContext().getResources().updateConfiguration(configuration, this.getBaseContext().getResources().getDisplayMetrics());
        Context appContext = this.getApplicationContext();
        Locale appLocale = new Locale(language);
        Locale.setDefault(appLocale);
        Resources resources = appContext.getResources();
        Configuration appConfiguration = resources.getConfiguration();
        appConfiguration.locale = appLocale;
        // Also sets the layout direction from the locale, so right-to-left languages mirror the
        // layout.
        appConfiguration.setLayoutDirection(appLocale);
        resources.updateConfiguration(appConfiguration, resources.getDisplayMetrics());
        // FromSetting true means a theme was picked in settings; otherwise the default theme
        // decides.
        SharedPreferences prefs = this.preference.sharedPreferences;
        // Any stored theme other than Light or Default means dark.
        if (prefs.getBoolean("FromSetting", false)) {
            if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Light")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Default")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else if (AdsConstant.getDefaultTheme(this).equalsIgnoreCase("Light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            AdsConstant.setDarkTheme(this, "Light");
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            AdsConstant.setDarkTheme(this, "Dark");
        }

        // The layout must contain layoutMain and textLater, since both are looked up below and
        // used without a null check.
        this.setContentView(R.layout.activity_permission);
        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.layoutMain), new DispatchingCallback(22));

        AdsConstant.applyImmersiveMode(this);
        // Tapping textLater opens the overlay settings page or, if the overlay is already allowed,
        // starts MainActivity.
        this.findViewById(R.id.textLater).setOnClickListener(new OverlayPermissionClickListener(this));
        // Compared case-insensitively as text, so only a stored "true" in any letter case colours
        // the navigation bar.
        if (AdsConstant.getNavigationStatus(this).equalsIgnoreCase("true")) {
            Window window = this.getWindow();
            // Without this flag, setNavigationBarColor has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.navigation_background));
        }

    }

    /**
     * Handles the notification prompt sent with code 22. A grant opens MainActivity and finishes
     * this screen, a first denial asks once more, and a second denial leaves the user here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 22) {
            // An empty grantResults, as when the request is interrupted, is handled like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.startActivity(new Intent(this, MainActivity.class));
                this.finish();
            } else if (!this.notificationRequested) {
                this.notificationRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 22);
            }
        }

    }

    /**
     * Runs on first show and after each return from settings or a prompt, so a grant made outside
     * this screen is picked up here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, not only the first.
        AdsConstant.reportScreenViewed("PermissionActivity");

        // Move on to the main screen once both overlay and notification permissions are in place.
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        // 1 means granted. Below Android 13 it is 1 because notifications need no runtime grant.
        // On Android 13 or later with notifications denied it is 0, and the screen stays even if
        // the overlay is allowed.
        int notificationsGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsGranted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED ? 0 : 1;
        } else {
            notificationsGranted = 1;
        }

        // Both grants must hold; finish removes this screen so back does not return to it.
        if (canDrawOverlays && notificationsGranted != 0) {
            Log.d("DEVLOG10", "onResume:iffff ");
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else {
            Log.d("DEVLOG10", "onResume:elseeee ");
        }

    }

    /**
     * Keeps the activity so the click can open the settings page for a result delivered to it.
     */
    static class OverlayPermissionClickListener implements View.OnClickListener {

        public final Pemission_Activity activity;

        public OverlayPermissionClickListener(Pemission_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            Pemission_Activity activity = this.activity;
            // Not allowed yet: the settings page is opened with code 1, so the outcome arrives in
            // onActivityResult.
            if (!Settings.canDrawOverlays(activity)) {
                MyApplication.adState = 1;
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 1);
            } else {
                // Already allowed: MainActivity starts without finishing this screen and without
                // checking the notification permission.
                activity.startActivity(new Intent(activity, MainActivity.class));
            }

        }
    }
}
