/*
 * Runs the calculator home screen. onCreate picks a night mode from the stored theme settings,
 * applies the saved language, inflates the layout, places a CalculatorFragment, wires the top
 * buttons and starts a three-step showcase tour. Every button that opens another screen goes
 * through openScreen, which counts taps in the shared AppConstant.launchCount and, once the
 * threshold is reached or while Splash_Activity.splashActive is set, shows a cached interstitial
 * or loads one before opening the target. Ad state lives in static fields shared with other
 * classes: AdsConstant.interstitialAd, MyApplication.adState and AppConstant.isAdShowing. The
 * overlay button and onActivityResult start FloatingCalculatorService once overlay permission
 * exists, and onBackPressed may show a rate dialog before closing the task.
 */
package com.sylania.scientific.calculator.math;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.calldorado.Calldorado;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.Ads.AppConstant;
import com.sylania.scientific.calculator.math.Ads.MyApplication;
import com.sylania.scientific.calculator.math.Ads.RateHelper;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.App_Open.Splash_Activity;
import com.sylania.scientific.calculator.math.Display_Calculator.FloatingCalculatorService;
import com.sylania.scientific.calculator.math.Other_Calculator.CurrencyCalcScreen;
import com.sylania.scientific.calculator.math.Other_Calculator.Other_Calculator;

import java.util.HashMap;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

import unnamed.DispatchingCallback;
import unnamed.ServiceLauncher;

/**
 * Holds the home screen views for the ad loaders and the showcase tour, plus the back-press and
 * permission state that lasts across calls.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * First target of the showcase tour; tapping it logs an event and opens CurrencyCalcScreen
     * through openScreen.
     */
    public GifImageView currencyGif;

    /**
     * Passed to both the home native and home banner loaders; SmallNative resets it to full width
     * and wrap-content height when no ad is loaded, so it shrinks to its remaining content.
     */
    public RelativeLayout nativeAdContainer;

    public FrameLayout bannerAdFrame;

    /**
     * These three containers are handed to AdsConstant.loadHomeNativeAd or loadHomeBannerAd, which
     * decide what each one shows.
     */
    public LinearLayout nativeAdLayout;
    public FrameLayout nativeAdFrame;
    public FrameLayout smallNativeAdFrame;

    /**
     * otherCalcButton and overlayButton are also the second and third showcase targets;
     * settingsButton is not in the tour.
     */
    public ImageView otherCalcButton, overlayButton, settingsButton;
    /**
     * Backed by the "MyPrefs" file; onCreate uses it only for the FIRST_APP flag.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Request code for the overlay settings screen opened by the overlay button; onActivityResult
     * starts the floating service when this code returns with permission granted.
     */
    private static final int REQ_ADD_OVERLAY = 1;

    /**
     * Hidden whenever the home-native-top status is anything other than "false".
     */
    public View adPlaceholder;
    /**
     * Static, so it outlives a single activity instance: the first qualifying back press sets it
     * and shows the rate dialog, the next one finishes the task and clears it.
     */
    public static boolean rateDialogShown = false;
    public MyPreference preferences;
    /**
     * Lets a denied notification request be repeated only once per activity instance.
     */
    public boolean permissionAsked = false;

    @Override
    public final void onResume() {
        // loadLocal runs on every resume, so a language picked on another screen takes effect when
        // the user comes back here.
        super.onResume();
        AdsConstant.reportScreenViewed("MainActivity");
        loadLocal();
        // Only when navigation status is "false" is the navigation bar hidden in sticky immersive
        // mode; status "true" is handled in onCreate by colouring the bar.
        if (AdsConstant.getNavigationStatus(MainActivity.this).equalsIgnoreCase("false")) {
            String mode = AdsConstant.getDarkTheme(this);
            if (mode.equalsIgnoreCase("Dark")) {
                Log.d("SAMSS21", "onCreate:ifff ");
                // Dark theme: a black status bar without the light-status-bar flag, so the icons
                // stay light.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {
                Log.d("SAMSS21", "onCreate:elseee ");
                // Any other theme adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons on
                // the white status bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be created before loadLocal runs, because loadLocal reads the language from it;
        // onResume relies on this too, since it always follows onCreate.
        preferences = new MyPreference(this);

        // With "FromSetting" set, the settings theme decides: "Light" gives MODE_NIGHT_NO,
        // "Default" follows the system, and any other value, including "Dark", forces night mode.
        if (preferences.sharedPreferences.getBoolean("FromSetting", false)) {
            String mode = AdsConstant.getDarkTheme(this);
            if (mode.equalsIgnoreCase("Light")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (mode.equalsIgnoreCase("Default")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            // Without a settings choice the default theme is used: only "Light" turns night mode
            // off, every other value turns it on.
            String mode = AdsConstant.getDefaultTheme(this);
            if (mode.equalsIgnoreCase("Light")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        }

        // The returned language is not used here; loadLocal reads it again below.
        preferences.getLanguage();

        Boolean fromHome;
        // The "Home" flag is false only until the write below, so the very first onCreate logs
        // Robin1_Home and every later one logs Robin2_Home. A read failure counts as a first
        // visit.
        try {
            SharedPreferences prefs = getSharedPreferences("Home", Context.MODE_PRIVATE);
            fromHome = prefs.getBoolean("Home", false);
        } catch (Exception e) {
            fromHome = false;
        }

// First time homee visit
        if (!fromHome) {
            AdsConstant.logFirebaseEvent(this, "Robin1_Home", "Robin1_Home", "Robin1_Home");
        } else {
            AdsConstant.logFirebaseEvent(this, "Robin2_Home", "Robin2_Home", "Robin2_Home");
        }

        SharedPreferences.Editor editor = getSharedPreferences("Home", MODE_PRIVATE).edit();
        editor.putBoolean("Home", true);
        editor.apply();


        // Applied before setContentView so the inflated layout picks up strings for the chosen
        // locale.
        loadLocal();
        try {
            setContentView(R.layout.activity_main);
        } catch (Exception e) {
            Log.d("Exception", "onCreate: ");
        }

        // Window insets for the root view are handed to DispatchingCallback with the argument 15.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchingCallback(15));

        otherCalcButton = findViewById(R.id.btn_other_calc);
        overlayButton = findViewById(R.id.btn_overlay);
        settingsButton = findViewById(R.id.btn_settings);
        currencyGif = findViewById(R.id.gif);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAdLayout = findViewById(R.id.nativecontainer);
        nativeAdFrame = findViewById(R.id.fl_adplaceholder);
        smallNativeAdFrame = findViewById(R.id.fl_Small_adplaceholder);
        adPlaceholder = findViewById(R.id.adPlaceholder);
        bannerAdFrame = findViewById(R.id.fl_bottom_banner);

        AdsConstant.applyImmersiveMode(this);

        // Observed with this activity as lifecycle owner, so the callback only runs while the
        // screen is active and is removed on destroy. Both branches make the same ad choice; the
        // true branch also reads Is_Rating, but only for logging.
        MyApplication.remoteConfigFetched.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean internetConnected) {
                if (internetConnected) {

                    Log.e("Kimmmm", "refreshData: ----------->");

                    String isRate = "true";
                    try {
                        // "Is_Rating" defaults to a single space when missing; the value only
                        // feeds the log line below.
                        SharedPreferences preferences = getSharedPreferences((String) null, Context.MODE_PRIVATE);
                        isRate = preferences.getString("Is_Rating", " ");

                    } catch (Exception e) {

                    }

                    String adsData = AdsConstant.getAdsStatus(MainActivity.this);
                    String isNative = AdsConstant.getHomeNativeTopStatus(MainActivity.this);

                    // Home-native-top status "false" loads the small native or banner through
                    // SmallNative; any other value hides the placeholder without loading.
                    if (isNative.equalsIgnoreCase("false")) {
                        SmallNative();
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }

                    Log.d("Configdata0", "isRate=" + isRate + ", adsStatus=" + adsData);


                } else {

                    Log.e("Kimmmm", "Offline: ----------->");

                    String isNative = AdsConstant.getHomeNativeTopStatus(MainActivity.this);

                    if (isNative.equalsIgnoreCase("false")) {
                        SmallNative();
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                }
            }
        });



        // Screen 1 =  (View Page)
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // FIRST_APP defaults to true, so the first-open event is logged once; commit writes the
        // flag synchronously before onCreate continues.
        boolean firstApp = prefs.getBoolean("FIRST_APP", true);
        if (firstApp) {
            AdsConstant.logFirebaseEvent(MainActivity.this, "MainScreen_Click1", "MainScreen1", "MainScreen1");
            prefsEditor.putBoolean("FIRST_APP", false);
            prefsEditor.commit();
        }

        // Screen 2 = (All Opening)
        AdsConstant.logFirebaseEvent(MainActivity.this, "MainScreen_Click", "MainScreen", "MainScreen");

        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without overlay permission the system settings page for this package opens; the
                // result returns to onActivityResult under REQ_ADD_OVERLAY.
                if (!Settings.canDrawOverlays(MainActivity.this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQ_ADD_OVERLAY);
                } else {
                    try {
                        // With permission the floating calculator service starts and
                        // finishAffinity closes every activity in this task, leaving only the
                        // overlay.
                        startService(new Intent(MainActivity.this, FloatingCalculatorService.class));
                        finishAffinity();
                    } catch (Exception error) {
                        // If startService throws, Android O and later retry through
                        // ServiceLauncher.startForegroundService, while older releases retry plain
                        // startService; a second failure on O or later is ignored and the screen
                        // stays open.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Log.e("ddd000", "startService11: ///////");
                            try {
                                ServiceLauncher.startForegroundService(MainActivity.this, new Intent(MainActivity.this, FloatingCalculatorService.class));
                                finishAffinity();
                            } catch (Exception e) {

                            }
                        } else {
                            startService(new Intent(MainActivity.this, FloatingCalculatorService.class));
                            finishAffinity();
                        }
                    }
                }
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, not add, so a fragment restored after recreation is swapped out instead of
        // being stacked under a new one.
        fragmentTransaction.replace(R.id.fragmentContainerView, new CalculatorFragment());
        fragmentTransaction.commit();

        //FOR MATERIAL TARGET VIEW
        ShowcaseConfig config = new ShowcaseConfig();
        // Each tour item waits 500 ms before appearing.
        config.setDelay(500);
        config.setMaskColor(getColor(R.color.red));
        config.setContentTextColor(Color.parseColor("#ffffff"));
        config.setDismissTextColor(Color.parseColor("#ffffff"));

        // Prefs Manager discription: the sequence id "1" records which items were already seen.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "1");
        sequence.setConfig(config);

        // Dismiss Listener
        sequence.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
            @Override
            public void onDismiss(MaterialShowcaseView itemView, int position) {
                Log.e("Positionnn", "onDismiss: -----------" + position);
                // Only dismissals reported with a position greater than 1 re-apply immersive mode;
                // dismissing earlier items leaves the window flags unchanged.
                if (position > 1) {
                    AdsConstant.applyImmersiveMode(MainActivity.this);
                }
            }
        });


        // First View
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(currencyGif)
                .setContentText(getString(R.string.to_quickly_convert_and_manage_international_currencies))
                .setDismissText(getString(R.string.more))
                .setDismissOnTouch(true)
                .withRectangleShape()
                .build());

        // Second view
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(otherCalcButton)
                .setDismissText(getString(R.string.more))
                .setContentText(getString(R.string.to_explore_and_access_calculators_for_various_areas_of_study))
                .setDismissOnTouch(true)
                .withRectangleShape()
                .build());

        // Third view
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(overlayButton)
                .setDismissText(getString(R.string.more))
                .setContentText(getString(R.string.to_enable_the_floating_calculator_feature))
                .setDismissOnTouch(true)
                .withRectangleShape()
                .build());

        // Skips the items already seen; a finished sequence shows nothing
        sequence.start();

        // Material Target View closeddd
//        OTHER CALCULATOR
        otherCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three navigation buttons go through openScreen, so their taps share one
                // launch counter for interstitials.
                openScreen(Other_Calculator.class);
            }
        });

        currencyGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsConstant.logFirebaseEvent(MainActivity.this, "Currency_Calci_click", "Currency_Calci_click", "Currency_Calci_click");
                openScreen(CurrencyCalcScreen.class);
            }
        });

//        SETTING
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScreen(Setting_Activity.class);
            }

        });


        if (AdsConstant.getNavigationStatus(this).equalsIgnoreCase("true")) {
            Window window = getWindow();
            // setNavigationBarColor only has an effect when the window draws the system bar
            // backgrounds, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int color = getResources().getColor(R.color.color_navigation);
            window.setNavigationBarColor(color);
        }


        // Nothing starts when the EULA key is absent from the accepted conditions. When present
        // and true, the SDK starts; when false, EULA and PRIVACY_POLICY are recorded as accepted
        // and then the SDK starts.
        HashMap<Calldorado.Condition, Boolean> conditions = Calldorado.getAcceptedConditions(this);

        if (conditions.containsKey(Calldorado.Condition.EULA))
        {
            Boolean eulaAccepted = conditions.get(Calldorado.Condition.EULA);


            if (eulaAccepted)
            {
                Log.d("SAM0", "onCreate:iffff ");
                Calldorado.start(this);
            } else {
                Log.d("SAM0", "onCreate:elseeee ");
                Log.d("SAM0", "onCreate:111111111 ");
                HashMap<Calldorado.Condition, Boolean> acceptedConditions = new HashMap<Calldorado.Condition, Boolean>();
                acceptedConditions.put(Calldorado.Condition.EULA, true);
                acceptedConditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
                Calldorado.acceptConditions(this, acceptedConditions);
                Calldorado.start(this);
            }
        }

    }

    /**
     * Opens cls, possibly after an interstitial. Offline it opens at once. Online, outside the
     * splash period, each tap raises launchCount; with a threshold of 3, taps one and two open
     * directly and tap three takes the ad path. The count is reset to 0 only after an ad is
     * dismissed, so a failed load or show leaves it at the threshold and the next tap tries again.
     * While splashActive is set, every tap takes the ad path without counting. Opening
     * Setting_Activity also finishes this screen.
     */
    public final void openScreen(Class<?> cls) {
        if (AdsConstant.isNetworkConnected(this)) {
            Log.d("ALEXXX", "OnClick_Inter: " + Splash_Activity.splashActive);
            if (!Splash_Activity.splashActive) {

                AppConstant.launchCount = AppConstant.launchCount + 1;

                if (AppConstant.launchCount >= AdsConstant.getLaunchCount(MainActivity.this)) {
                    Log.d("SAMMM33", "onClick:if homeclick emulator ");
                    Log.d("ALEXX", "onClick: " + AdsConstant.getLaunchCount(MainActivity.this));
                    // adState is set to 1 before either ad path; the ad callbacks set it back to 0
                    // on dismiss or failure.
                    if (AdsConstant.interstitialAd != null) {
                        Log.d("SAMMM33", "onClick:mHomeInterstitialAd emulator ");
                        MyApplication.adState = 1;
                        showInterstitialThenOpen(cls);
                    } else {
                        MyApplication.adState = 1;
                        Log.d("SAMMM33", "onClick:else mHomeInterstitialAd emulator ");
                        loadInterstitialThenOpen(cls);
                    }

                } else {
                    Log.d("SAMMM33", "onClick:else homeclick emulator");
                    AdsConstant.openActivityClearTop(MainActivity.this, cls);
                    if (cls == Setting_Activity.class) {
                        finish();
                    }
                }
            } else {
                if (AdsConstant.interstitialAd != null) {
                    Log.d("SAMMM33", "onClick:mHomeInterstitialAd emulator ");
                    MyApplication.adState = 1;
                    showInterstitialThenOpen(cls);
                } else {
                    MyApplication.adState = 1;
                    Log.d("SAMMM33", "onClick:else mHomeInterstitialAd emulator ");
                    loadInterstitialThenOpen(cls);
                }
            }
        } else {
            AdsConstant.openActivityClearTop(MainActivity.this, cls);
            if (cls == Setting_Activity.class) {
                finish();
            }
        }
    }

    /**
     * Loads a fresh interstitial behind a loading dialog, then opens cls when the ad closes or
     * fails. Opens cls directly when offline or when the ads status is anything but "on".
     */
    public final void loadInterstitialThenOpen(Class<?> cls) {
        if (AdsConstant.isNetworkConnected(this)) {
            if (AdsConstant.getAdsStatus(this).equalsIgnoreCase("on")) {
                Log.d("ALEXS", "loadadmobads_ID1: hello");
                // The dialog cannot be cancelled, so the user cannot tap again while the ad loads;
                // every callback below dismisses it.
                Dialog loadingDialog = new Dialog(this, R.style.DialogNotFullScreenTheme);
                loadingDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.loading_setting_layout, null));
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(MainActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The loaded ad is stored in the shared field first, so if the screen is
                        // below STARTED and nothing is shown, the ad stays cached and the next
                        // openScreen call takes the show path instead of loading again.
                        AdsConstant.interstitialAd = interstitialAd;
                        AppConstant.isAdShowing = true;
                        loadingDialog.dismiss();

                        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            AdsConstant.interstitialAd.show(MainActivity.this);
                        }
                        AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // The dismissal reopens on the UI thread: it clears the splash
                                // flag, resets adState and the tap counter, preloads the next
                                // interstitial through Splash_Activity, then opens the target. A
                                // NullPointerException skips opening the target.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppConstant.isAdShowing = false;

                                        Splash_Activity.splashActive = false;

                                        MyApplication.adState = 0;
                                        AppConstant.launchCount = 0;
                                        try {
                                            Splash_Activity.loadInterstitialAd(MainActivity.this);
                                            AdsConstant.openActivityClearTop(MainActivity.this, cls);
                                            if (cls == Setting_Activity.class) {
                                                finish();
                                            }
                                        } catch (NullPointerException e) {
                                        }

                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                loadingDialog.dismiss();
                                // Clearing the cached ad makes the next tap load a new one instead
                                // of retrying the one that failed to show.
                                AdsConstant.interstitialAd = null;
                                AppConstant.isAdShowing = false;
                                MyApplication.adState = 0;
                                AdsConstant.openActivityClearTop(MainActivity.this, cls);
                                if (cls == Setting_Activity.class) {
                                    finish();
                                }

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                loadingDialog.dismiss();
                                // An interstitial can be shown only once, so the shared field is
                                // cleared as soon as it appears; the dismissal callback still
                                // opens the target.
                                AdsConstant.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        loadingDialog.dismiss();
                        // On a failed load the target opens anyway, and launchCount is left
                        // unchanged, so the next tap tries to load again.
                        AdsConstant.interstitialAd = null;
                        MyApplication.adState = 0;
                        AdsConstant.openActivityClearTop(MainActivity.this, cls);
                        if (cls == Setting_Activity.class) {
                            finish();
                        }
                    }
                });
            } else {
                AdsConstant.openActivityClearTop(MainActivity.this, cls);
                if (cls == Setting_Activity.class) {
                    finish();
                }
            }
        } else {
            AdsConstant.openActivityClearTop(MainActivity.this, cls);
            if (cls == Setting_Activity.class) {
                finish();
            }
        }
    }

    /**
     * Shows the ad already cached in AdsConstant.interstitialAd and opens cls afterwards. Callers
     * must check that field is non-null first, as openScreen does. Unlike the load path, it shows
     * no dialog and does not touch AppConstant.isAdShowing.
     */
    public final void showInterstitialThenOpen(Class<?> cls) {
        // Shown only when the screen is at least STARTED; otherwise the callbacks are still
        // attached, but nothing opens until the ad is shown later.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            AdsConstant.interstitialAd.show(this);
        }
        AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Splash_Activity.splashActive = false;

                        MyApplication.adState = 0;
                        AppConstant.launchCount = 0;
                        try {
                            Splash_Activity.loadInterstitialAd(MainActivity.this);
                            AdsConstant.openActivityClearTop(MainActivity.this, cls);
                            if (cls == Setting_Activity.class) {
                                finish();
                            }
                        } catch (NullPointerException e) {
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdsConstant.interstitialAd = null;
                MyApplication.adState = 0;
                Log.d("ALEXS", "loadadmobads_ID1: nulllll");
                AdsConstant.openActivityClearTop(MainActivity.this, cls);
                if (cls == Setting_Activity.class) {
                    finish();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdsConstant.interstitialAd = null;
            }
        });
    }

    /**
     * Sets the default locale and updates both this activity's base resources and the application
     * resources from the stored language code, so views and later screens resolve strings in that
     * language.
     */
    public final void loadLocal() {
        String langCode = preferences.getLanguage();
        Log.e("TAG", "setLocal: ]" + langCode);
        Locale myLocale = new Locale(langCode);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        Context context = getApplicationContext();
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Setting the layout direction from the locale mirrors layouts for right-to-left
        // languages, for example a code such as "ar"; only the application resources get this
        // step.
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 1234 comes from the settings button in the dialog below. When overlay permission is
        // granted, the "diaplayPermission" flag is stored, and on Android 13 and later
        // notification permission is requested with code 45 if it is still missing.
        if (requestCode == 1234) {
            if (Settings.canDrawOverlays(this)) {
                SharedPreferences.Editor editor = getSharedPreferences("MyPreferences", MODE_PRIVATE).edit();
                editor.putBoolean("diaplayPermission", true);
                editor.apply();
                Log.d("ALEX", "onActivityResult: permission granted");


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 45);
                    }
                }


            } else {

                // When permission is still denied, the dialog offers to reopen the overlay
                // settings under the same code, so the flow repeats until permission is granted or
                // the dialog is dismissed; touches outside do not close it, but Back still can.
                Dialog dialog = new Dialog(MainActivity.this, R.style.AlertDialogNoTitle);
                dialog.setContentView(R.layout.permission);
                Button button = dialog.findViewById(R.id.setting);

                dialog.setCanceledOnTouchOutside(false);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (!Settings.canDrawOverlays(MainActivity.this)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1234);
                        }
                    }
                });
                dialog.show();
                Log.d("ALEX", "onActivityResult: not permission granted");
            }
        } else if (requestCode == REQ_ADD_OVERLAY) {
            // Returned from the overlay button: once permission exists the service starts with the
            // same fallback as in onClick; if it is still denied nothing happens and the screen
            // stays.
            if (Settings.canDrawOverlays(this)) {
                try {
                    startService(new Intent(MainActivity.this, FloatingCalculatorService.class));
                    finishAffinity();
                } catch (Exception e) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Log.e("ddd000", "startService11: ///////");
                        try {
                            ServiceLauncher.startForegroundService(MainActivity.this, new Intent(MainActivity.this, FloatingCalculatorService.class));
                            finishAffinity();
                        } catch (Exception ignored) {
                        }
                    } else {
                        startService(new Intent(MainActivity.this, FloatingCalculatorService.class));
                        finishAffinity();
                    }
                }
            }
        } else {
            // Only other codes reach super, so fragments still receive the results they started.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // clickCount is a static counter kept by CalculatorFragment; rate_count defaults to 0,
        // which means any count qualifies unless a positive threshold is stored.
        int currentCount = CalculatorFragment.clickCount;
        int rateCountMain = 0;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences((String) null, Context.MODE_PRIVATE);
            rateCountMain = sharedPreferences.getInt("rate_count", 0);
        } catch (Exception e) {
        }

        Log.d("ARMY________", "currentCount (Fragment equals clicks): " + currentCount);
        Log.d("ARMY________", "stored rate_count (from SharedPreferences): " + rateCountMain);

        // For example, with rate_count 5 and 3 clicks the task simply closes. With 7 clicks, no
        // IS_RATE and no dialog shown yet, the rate dialog appears and the screen stays; the next
        // Back closes the task.
        if (currentCount >= rateCountMain) {

            Boolean isRateGivenMain;
            try {
                isRateGivenMain = preferences.sharedPreferences.getBoolean("IS_RATE", false);
            } catch (Exception e) {
                isRateGivenMain = Boolean.FALSE;
            }

            if (isRateGivenMain) {
                Log.d("ARMY________", "User already rated — calling finishAffinity()");
                CalculatorFragment.clickCount = 0;
                rateDialogShown = false;
                // Each path that closes the task also resets clickCount and rateDialogShown, so a
                // new session starts counting from zero. super.onBackPressed is never called;
                // finishAffinity closes every activity in the task.
                finishAffinity();

            } else {
                if (!rateDialogShown) {
                    Log.d("ARMY________", "User eligible for rate dialog — showing RateDialog");
                    rateDialogShown = true;
                    RateHelper.showRateDialog(MainActivity.this);
                } else {

                    Log.d("ARMY________", "Rate dialog already shown — calling finishAffinity()");
                    CalculatorFragment.clickCount = 0;
                    rateDialogShown = false;
                    finishAffinity();
                }
            }
        } else {
            Log.d("ARMY________", "Not enough clicks — calling finishAffinity()");
            CalculatorFragment.clickCount = 0;
            rateDialogShown = false;
            finishAffinity();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 45) {
            // A denial or an empty result array, which an interrupted request can give, triggers
            // at most one repeat request for notifications.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!permissionAsked) {
                    permissionAsked = true;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 45);
                }
            }
        }
    }

    /**
     * Loads the home small ad only when online with ads status "on" (case ignored); an empty or
     * any other status collapses the container.
     */
    public final void SmallNative() {

        if (AdsConstant.isNetworkConnected(MainActivity.this)) {
            if (!AdsConstant.getAdsStatus(MainActivity.this).equalsIgnoreCase("")) {
                if (AdsConstant.getAdsStatus(MainActivity.this).equalsIgnoreCase("on")) {
                    String isNativeTop;
                    try {
                        SharedPreferences settings = getSharedPreferences((String) null, Context.MODE_PRIVATE);
                        // "Is_Native_Home" equal to "true" loads a native ad; anything else,
                        // including the single-space default, loads a banner. A read failure falls
                        // back to "true".
                        isNativeTop = settings.getString("Is_Native_Home", " ");
                    } catch (Exception e) {
                        isNativeTop = "true";
                    }
                    if (isNativeTop.equalsIgnoreCase("true")) {
                        AdsConstant.loadHomeNativeAd(MainActivity.this, nativeAdFrame, smallNativeAdFrame, nativeAdLayout, nativeAdContainer);
                    } else {
                        AdsConstant.loadHomeBannerAd(MainActivity.this, nativeAdContainer, nativeAdLayout, smallNativeAdFrame);
                    }
                } else {
                    // Collapsing means giving the container full width and wrap-content height and
                    // hiding the small frame, so no empty ad space is left.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    nativeAdContainer.setLayoutParams(params);
                    smallNativeAdFrame.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                nativeAdContainer.setLayoutParams(params);
                smallNativeAdFrame.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nativeAdContainer.setLayoutParams(params);
            smallNativeAdFrame.setVisibility(View.GONE);
        }
    }
}
