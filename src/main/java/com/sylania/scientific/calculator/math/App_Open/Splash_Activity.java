/*
 * Runs the launch sequence. onCreate applies the saved language and sets up the layout, analytics
 * and session recording, then removes any visible floating calculator view. On API 28 and above it
 * starts the consent flow; on older versions it opens Language_Activity directly. requestConsent
 * and ConsentGatheringHandler both lead into proceedToNextScreen, guarded by the shared
 * adsInitialized flag. proceedToNextScreen sends a one-time install report, then chooses the
 * guide, language or main screen from stored preferences, or shows the no-connection dialog when
 * offline. The dialog's retry path returns through onActivityResult.
 */
package com.sylania.scientific.calculator.math.App_Open;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.LogLevel;
import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.Ads.GoogleMobileAdsConsentManager;
import com.sylania.scientific.calculator.math.Display_Calculator.FloatingCalculatorService;
import com.sylania.scientific.calculator.math.Guide1.GuideActivity;
import com.sylania.scientific.calculator.math.Guide1.GuidePreference;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.IndexedCallbackHandler;
import unnamed.MultiCallbackHandler;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Static and set to true in onCreate, so other classes can read it without an activity
     * reference; nothing here sets it back to false.
     */
    public static boolean splashActive;

    /**
     * Shared with ConsentGatheringHandler. getAndSet(true) returns false only for the first
     * caller, so MobileAds.initialize and proceedToNextScreen run once even when both the
     * immediate check in requestConsent and the gathering callback find consent.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Both are reassigned on every proceedToNextScreen call and point at the "MyPrefs" file that
     * holds the FIRST_APP flag.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public GuidePreference guidePreference;
    public MyPreference myPreference;
    /**
     * Created in requestConsent and read by ConsentGatheringHandler. It stays null on API 27 and
     * below, where neither onCreate nor onActivityResult calls requestConsent.
     */
    public GoogleMobileAdsConsentManager consentManager;

    /**
     * Static so any screen can call it, with the single loaded ad kept in
     * AdsConstant.interstitialAd. It loads only when online, when the ads status is "on" and when
     * no ad is already held, so repeated calls don't stack requests.
     */
    public static void loadInterstitialAd(Context context) {
        if (AdsConstant.isNetworkConnected(context) && AdsConstant.getAdsStatus(context).equalsIgnoreCase("on") && AdsConstant.interstitialAd == null) {
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Log.d("INTERAD22", "interstitialAd" + interstitialAd);
                    AdsConstant.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("INTERAD22", "onAdFailedToLoad: " + loadAdError.getCode());
                    // Clearing the slot lets the next call try again, since the guard above loads
                    // only when it is null.
                    AdsConstant.interstitialAd = null;
                }
            });
        }
    }

    /**
     * When the activity is alive, the dialog is posted to the UI thread. Otherwise a dialog cannot
     * be attached, so it navigates directly with the same guide and language decision that
     * proceedToNextScreen uses.
     */
    public final void No_Internet() {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new InternetDialogTask(this));
        } else {
            if (!guidePreference.sharedPreferences.getBoolean("IsGuide01", true)) {
                if (AdsConstant.getLanguageStatus(Splash_Activity.this).equalsIgnoreCase("true")) {

                    if (MyPreference.isFirstTime(this)) {
                        Log.e("GUIDEFLOW", "From " +" "+ 2 + ": =================");
                        Intent intent = new Intent(Splash_Activity.this, Language_Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.d("NAVFLOW101", "Permission_Activity: elseeeeeeeee");
                        Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Log.d("NAVFLOW101", "Next: 333333333333=======heloo there");
                    Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                startActivity(new Intent(Splash_Activity.this, GuideActivity.class));
            }
        }
    }

    /**
     * Example: on a later online launch with IsGuide01 false, language status "true" and
     * MyPreference.isFirstTime false, the report is skipped and MainActivity opens.
     */
    public final void proceedToNextScreen() {
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        boolean isFirstApp = prefs.getBoolean("FIRST_APP", true);
        // FIRST_APP defaults to true, so the package-name POST is sent once per install. The flag
        // is cleared right after the request is queued rather than in the response listener, so
        // the outcome of the request doesn't decide whether it is sent again.
        if (isFirstApp) {
            Log.d("FIRSTLAUNCH", "onCreate:ifffff ");
            StringRequest downloadRequest = new StringRequest(Request.Method.POST, "http://downloads.example/services/update_app_download_service.php", new com.android.volley.Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Log.d("DOWNLOADSVC", response);
                }
            }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                // Volley calls getParams to build the form-encoded POST body; the only field is
                // this app's package name.
                @Override
                public Map<String, String> getParams() {
                    // Post the package name
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("packagename", getPackageName());
                    return params;
                }
            };

            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(downloadRequest);

            // Set isFirstApp to false to indicate that API has been called
            prefsEditor.putBoolean("FIRST_APP", false);
            // commit() writes synchronously, so the flag is on disk before navigation can finish
            // this activity.
            prefsEditor.commit();
        }

        Log.d("SPLASH96", "run:isonline----------------> ");
        Log.d("SPLASH96", "run: ");
        Log.d("GUIDEFLOW", "elseeeeee---------: " + guidePreference.sharedPreferences.getBoolean("IsGuide01", true));
        // When online, the decision rests on preferences alone. When offline, the dialog appears
        // only if it has never been shown before.
        if (AdsConstant.isNetworkConnected(Splash_Activity.this)) {

            if (!guidePreference.sharedPreferences.getBoolean("IsGuide01", true)) {
                Log.d("GUIDEFLOW", "IFFF---------: ");

                if (AdsConstant.getLanguageStatus(Splash_Activity.this).equalsIgnoreCase("true")) {

                    if (MyPreference.isFirstTime(this)) {
                        Log.e("GUIDEFLOW", "From " +" "+ 4 + ": =================");
                        Intent intent = new Intent(Splash_Activity.this, Language_Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.d("NAVFLOW101", "Permission_Activity: elseeeeeeeee");
                        Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Log.d("NAVFLOW101", "Next: 333333333333=======heloo there");
                    Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Log.d("GUIDEFLOW", "Elsee---------: ");
                Intent intent = new Intent(Splash_Activity.this, GuideActivity.class);
                startActivity(intent);
            }
        } else {

            // Defaults to "false", so a missing key or a failed read leads to the dialog;
            // InternetDialogTask stores "true" the first time it shows.
            String dialogShown = "false";
            try {
                dialogShown = getSharedPreferences("Internet", MODE_PRIVATE).getString("color", "false");
            } catch (Exception e) {

            }

            // Example: the first offline launch reads "false" and calls No_Internet, while any
            // later offline launch reads "true" and navigates as if online.
            if (dialogShown.equalsIgnoreCase("true")) {
                if (!guidePreference.sharedPreferences.getBoolean("IsGuide01", true)) {
                    if (AdsConstant.getLanguageStatus(Splash_Activity.this).equalsIgnoreCase("true")) {
                        if (MyPreference.isFirstTime(this)) {
                            Log.e("GUIDEFLOW", "From " +" "+ 3 + ": =================");
                            Intent intent = new Intent(Splash_Activity.this, Language_Activity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Log.d("NAVFLOW101", "Permission_Activity: elseeeeeeeee");
                            Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Log.d("NAVFLOW101", "Next: 333333333333=======heloo there");
                        Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(Splash_Activity.this, GuideActivity.class);
                    startActivity(intent);
                }

            } else {
                No_Internet();
            }
        }
    }

    /**
     * Builds the consent manager and asks UMP for a consent info update with the under-age tag
     * off. The success listener wraps the manager and ConsentGatheringHandler, and the failure
     * listener wraps ConsentGatheringHandler.
     */
    public final void requestConsent() {
        try {
            consentManager = new GoogleMobileAdsConsentManager(Splash_Activity.this);
            GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener = new ConsentGatheringHandler(this);
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            ConsentInformation.OnConsentInfoUpdateSuccessListener successListener = new IndexedCallbackHandler(7, consentManager, listener);
            MultiCallbackHandler failureListener = new MultiCallbackHandler(listener, 13);
            consentManager.consentInformation.requestConsentInfoUpdate(Splash_Activity.this, params, successListener, failureListener);
            // Checked right after the update is requested, so it reflects consent already stored
            // on the device. When none is stored, navigation is left to ConsentGatheringHandler.
            if (consentManager.consentInformation.canRequestAds()) {
                Log.d("ASD", "Already Consent Given");

                if (!adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(Splash_Activity.this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                            Log.d("ASD", "initilize SDk Done");
                        }
                    });
                    proceedToNextScreen(); // Continue with the app's normal flow
                }
            }
        } catch (Exception e) {
            // Any exception during setup still moves the user on, so a consent failure doesn't
            // leave the splash stuck.
            Log.e("ASD", "requestConsent: Crash detected, switching to All_Code()", e);
            proceedToNextScreen(); // Fall back to the normal flow
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 545) {
            Log.d("NETCHECK", "onActivityResult: ifff" + AdsConstant.isNetworkConnected(Splash_Activity.this));
            // Checks the network again one second after the user returns from settings. On API 27
            // and below this path calls proceedToNextScreen, while onCreate opens
            // Language_Activity on those versions.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdsConstant.isNetworkConnected(Splash_Activity.this)) {
                        Log.d("NETCHECK", "onActivityResult: ifff");
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                            requestConsent();
                        } else {
                            Log.d("ASD", "Skipping requestConsent() on Android 7 & 8");
                            proceedToNextScreen();
                        }
                    } else {
                        Log.d("NETCHECK", "onActivityResult: elseeee");
                        // If still offline, No_Internet shows the dialog again, so the user can
                        // repeat "Try again" until connected or choose Continue.
                        No_Internet();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashActive = true;

        // MyPreference supplies the saved language code, which is applied before setContentView so
        // the splash layout inflates with it.
        myPreference = new MyPreference(Splash_Activity.this);
        guidePreference = new GuidePreference(Splash_Activity.this);

        String languageCode = myPreference.getLanguage();
        Log.e("TAG", "setLocal: ]" + languageCode);
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        // The locale is applied to both the base context's resources and the application context's
        // resources. The second update also sets the layout direction, so a right-to-left language
        // mirrors layouts built from the application resources.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Apply the saved language to the application resources as well
        Context applicationContext = getApplicationContext();
        Locale appLocale = new Locale(languageCode);
        Locale.setDefault(appLocale);
        Resources resources = applicationContext.getResources();
        Configuration appConfig = resources.getConfiguration();
        appConfig.locale = appLocale;
        appConfig.setLayoutDirection(appLocale);
        resources.updateConfiguration(appConfig, resources.getDisplayMetrics());


        setContentView(R.layout.activity_splash);
        View layout = findViewById(R.id.mainLayout);
        ViewCompat.setOnApplyWindowInsetsListener(layout, (view, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pad for the system bars, leaving the bottom edge unpadded.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);

            // Return the final insets, consumed so they are not further dispatched.
            return WindowInsetsCompat.CONSUMED;
        });
        AdsConstant.applyImmersiveMode(Splash_Activity.this);

        // Initialize Clarity with your project ID.
        ClarityConfig clarityConfig = new ClarityConfig("YOUR_CLARITY_PROJECT_ID");
        clarityConfig.setLogLevel(LogLevel.None);
        Clarity.initialize(getApplicationContext(), clarityConfig);

        // A missing key or a failed read counts as not visited and logs Flow1_Splash; a stored
        // true logs Flow2_Splash.
        Boolean homeVisited;
        try {
            homeVisited = getSharedPreferences("Home", MODE_PRIVATE).getBoolean("Home", false);
        } catch (Exception e) {
            homeVisited = false;
        }

        if (homeVisited) {
            AdsConstant.logFirebaseEvent(Splash_Activity.this, "Flow2_Splash", "Flow2_Splash", "Flow2_Splash");
        } else {
            AdsConstant.logFirebaseEvent(Splash_Activity.this, "Flow1_Splash", "Flow1_Splash", "Flow1_Splash");
        }

        // The floating calculator's view is held statically in FloatingCalculatorService. If it is
        // on screen, it is removed from the window manager so it doesn't cover the splash.
        View floatingwidget =  FloatingCalculatorService.floatingWidget;
        if (floatingwidget != null && floatingwidget.isShown()) {
            Log.d("FloatingCalculator", "onDestroy: splash iffffff");
            FloatingCalculatorService.widgetWindowManager.removeView(FloatingCalculatorService.floatingWidget);
            Log.d("FloatingCalculator", "onDestroy: Removed floating view successfully");
        }

        // SDK_INT above O_MR1 means API 28 or newer. Older devices skip consent and ads
        // initialization here and go straight to Language_Activity.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            requestConsent();
        } else {
            Log.d("ASD", "Skipping requestConsent() on Android 7 & 8");
            Intent intent = new Intent(Splash_Activity.this, Language_Activity.class);
            startActivity(intent);
            finish();
        }

        // Read from the system configuration, so the app locale set above doesn't affect it; on an
        // English device the event name is "DefaultLang_en".
        Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);

        String defaultLangEvent = "DefaultLang_" + systemLocale.getLanguage();
        AdsConstant.logFirebaseEvent(Splash_Activity.this, defaultLangEvent, defaultLangEvent, defaultLangEvent);

        Log.d("DeviceInfo", "Language: " + defaultLangEvent);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, including the return from the settings screen.
        AdsConstant.reportScreenViewed("SplashActivity");
    }

}
