/*
 * Lists a set of utility calculators as always-present cards plus a favourites strip built from
 * stored flags, and sends every tap through an interstitial-ad gate before opening the chosen
 * screen. onCreate applies the night mode and the saved language before inflating the layout,
 * reads twelve integer flags from the "MyPreferences" shared preferences to show or hide each
 * shortcut, and wires every shortcut and card to openScreenWithAd. openScreenWithAd picks one of
 * three routes: show the ad already held in AdsConstant.interstitialAd through showLoadedAd, load
 * one behind a progress dialog through loadAndShowAd, or open the screen at once. The ad state
 * lives in static fields shared with other screens (AdsConstant.interstitialAd,
 * AppConstant.launchCount and isAdShowing, MyApplication.adState, Splash_Activity.splashActive),
 * so each callback resets them before navigating.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.Ads.AppConstant;
import com.sylania.scientific.calculator.math.Ads.MyApplication;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.App_Open.Splash_Activity;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import java.util.Locale;

public class Other_Calculator extends AppCompatActivity {

    /**
     * Wraps the app's stored settings; onCreate reads its sharedPreferences for the "FromSetting"
     * flag and calls getLanguage for the locale.
     */
    public MyPreference preferences;
    /**
     * Fallback passed to every getInt flag read, so a key that was never stored counts as 0, which
     * hides that shortcut.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Card tiles that are always shown; each click logs an event before calling openScreenWithAd,
     * unlike the shortcut layouts.
     */
    public LinearLayout currencyCard,gstCard,loanCard,savingCard,tipCard,percentageCard,discountCard,ageCard, bmiCard;
    public LinearLayout sipCard,unitCard,salaryCard;
    public ImageView backButton, favouriteButton;
    /**
     * The strip and its title are hidden together when none of the twelve flags is nonzero, and
     * shown otherwise.
     */
    public HorizontalScrollView horizontalScroll;
    public TextView sectionTitle;

    //THESE ARE DISPLAY GONES OR VISIBLE
    public RelativeLayout gstLayout, loanLayout, salaryLayout,savingLayout,tipLayout,percentageLayout;
    /**
     * Each shortcut is tied to one flag key, for example gstLayout to "GST_Calc", and is visible
     * only when that key holds exactly 1.
     */
    public RelativeLayout sipLayout, discountLayout, unitLayout, currencyLayout, bmiLayout, ageLayout;

    /**
     * Decides whether a tap shows an ad first; with no network it opens the screen straight away,
     * and every branch that does not open directly sets MyApplication.adState to 1 before handing
     * over to an ad method.
     */
    public final void openScreenWithAd(final Class<?> screen) {
        if (AdsConstant.isNetworkConnected(this)) {
            Log.d("NIKKIII", "OnClick_Inter: " + Splash_Activity.splashActive);
            // While the splash flag is still set, the first tap gets an ad whatever the launch
            // counter says; the dismiss callbacks clear this flag, so later taps use the counter
            // branch.
            if (Splash_Activity.splashActive) {
                if (AdsConstant.interstitialAd != null) {
                    Log.d("BHUMIII33", "onClick:mHomeInterstitialAd emulator ");

                    // The preloaded ad is reused here; showLoadedAd relies on this null check
                    // because it calls show on the field without checking it.
                    MyApplication.adState = 1;
                    showLoadedAd(screen);

                } else {
                    MyApplication.adState = 1;
                    Log.d("BHUMIII33", "onClick:else mHomeInterstitialAd emulator ");
                    loadAndShowAd(screen);
                }

            } else {

                // Pre-increment counts this tap before comparing. With a threshold of 3 and the
                // counter at 0, taps one and two open the screen directly (counts 1 and 2), and
                // tap three reaches 3 and shows an ad; only the dismiss callbacks put the counter
                // back to 0, so after a load or show failure the next tap meets the threshold
                // again.
                if (++AppConstant.launchCount >= AdsConstant.getLaunchCount(this)) {
                    Log.d("BHUMIII33", "onClick:if homeclick emulator ");
                    Log.d("NIKUU", "onClick: " + AdsConstant.getLaunchCount(this));
                    // If no ad has been preloaded, one is requested now behind a progress dialog
                    // instead of skipping the ad.
                    if (AdsConstant.interstitialAd != null) {
                        Log.d("BHUMIII33", "onClick:mHomeInterstitialAd emulator ");
                        MyApplication.adState = 1;

                        showLoadedAd(screen);

                    } else {
                        MyApplication.adState = 1;
                        Log.d("BHUMIII33", "onClick:else mHomeInterstitialAd emulator ");
                        loadAndShowAd(screen);
                    }
                } else {
                    Log.d("BHUMIII33", "onClick:else homeclick emulator");
                    AdsConstant.openActivityClearTop(this, screen);

                }

            }



        } else {
            AdsConstant.openActivityClearTop(this, screen);

        }

    }

    /**
     * Loads an interstitial on demand and shows it when it arrives, blocking the screen with a
     * progress dialog meanwhile; offline, or when the remote ad status is not "on", it opens the
     * target screen directly.
     */
    public final void loadAndShowAd(final Class<?> screen) {

        if (AdsConstant.isNetworkConnected(this)) {


            // The status string is compared case-insensitively, so "ON" and "On" also enable ads;
            // any other value skips the ad.
            if (AdsConstant.getAdsStatus(this).equalsIgnoreCase("on")) {

                Log.d("NIKSS", "loadadmobads_ID1: hello");
                String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

                // The dialog is created before the request so the load callbacks below can close
                // it on success, failure or show.
                Dialog dialog = new Dialog(Other_Calculator.this, R.style.full_screen_dialog);

                // Inflate your custom layout
                View customView = LayoutInflater.from(Other_Calculator.this).inflate(R.layout.dialog_ad_progress, null);

                // Set the custom view to the dialog
                dialog.setContentView(customView);

                // Set dialog properties (optional)
                dialog.setCancelable(false); // Make the dialog not cancelable on outside touch

                // Show the dialog
                dialog.show();

                // Set background to transparent for full screen
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Make the dialog span the screen width
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // The load runs asynchronously; exactly one of onAdLoaded or onAdFailedToLoad is
                // expected to decide what happens next.
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                        // Storing the ad in the shared field lets the show call and the callback
                        // setup below use it, and lets other code see that an ad is held.
                        AdsConstant.interstitialAd = interstitialAd;

                        // Marks an ad as on screen; the dismiss callback clears it again.
                        AppConstant.isAdShowing = true;
                        dialog.dismiss();


                        // Lifecycle states are ordered, so only STARTED and RESUMED pass; if the
                        // activity has gone to the background the ad is not shown, stays stored in
                        // AdsConstant.interstitialAd, and no screen is opened from here.
                        if (Other_Calculator.this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) { // higher than CREATED
                            AdsConstant.interstitialAd.show(Other_Calculator.this);

                        }


                        // Open New Activity after Ad is Dismissed.
                        AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                // Navigation and the next ad request are posted to the main thread
                                // so they touch the activity and views from the UI thread.
                                Other_Calculator.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Load ads again after showing ad
                                        AppConstant.isAdShowing = false;
                                        // Clearing the splash flag and zeroing the counter makes
                                        // the next ad wait for the full threshold of taps in
                                        // openScreenWithAd.
                                        Splash_Activity.splashActive = false;
                                        MyApplication.adState = 0;
                                        AppConstant.launchCount = 0;

                                        // The next ad is requested before leaving so a later gated
                                        // tap can use the quicker showLoadedAd route; a
                                        // NullPointerException from either call is caught so the
                                        // callback returns normally.
                                        try {
                                            Splash_Activity.loadInterstitialAd(Other_Calculator.this);
                                            AdsConstant.openActivityClearTop(Other_Calculator.this, screen);
                                        } catch (NullPointerException nullPointerException) {
                                        }

                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                // The dialog was already closed on load; calling dismiss again on
                                // a closed dialog has no effect.
                                dialog.dismiss();
                                // Dropping the failed ad makes the next gated tap load a fresh
                                // one, and the screen still opens so the tap is not lost.
                                AdsConstant.interstitialAd = null;
                                MyApplication.adState = 0;
                                AdsConstant.openActivityClearTop(Other_Calculator.this, screen);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                dialog.dismiss();
                                // The dismiss callback still runs later on this same callback
                                // object, so clearing the field here does not stop navigation.
                                AdsConstant.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    // A failed load closes the dialog, resets the ad state and opens the screen,
                    // so the user is never left on the progress dialog.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(loadAdError);
                        dialog.dismiss();
                        AdsConstant.interstitialAd = null;
                        MyApplication.adState = 0;
                        AdsConstant.openActivityClearTop(Other_Calculator.this, screen);

                    }
                });
            } else {
                AdsConstant.openActivityClearTop(this, screen);
            }


        } else {
            AdsConstant.openActivityClearTop(this, screen);
        }

    }

    /**
     * Shows the interstitial already held in AdsConstant.interstitialAd and opens the screen once
     * it is dismissed; callers must have checked that the field is not null.
     */
    public final void showLoadedAd(final Class<?> screen) {
        // Same lifecycle check as in loadAndShowAd: below STARTED no ad is shown, and because
        // navigation only happens in the callbacks, no screen opens either.
        if (Other_Calculator.this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) { // higher than CREATED
            AdsConstant.interstitialAd.show(Other_Calculator.this);
        }

        // The callback is attached to the held ad after show is requested; all three paths below
        // reset MyApplication.adState to 0.
        AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                // Unlike the matching callback in loadAndShowAd this path leaves
                // AppConstant.isAdShowing untouched, since this method never sets it.
                Other_Calculator.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Load ads again after showing ad
                        AppConstant.launchCount = 0;
                        MyApplication.adState = 0;
                        Splash_Activity.splashActive = false;

                        try {
                            // Requests the next ad before opening the screen; a
                            // NullPointerException from either call is caught so the callback
                            // returns normally.
                            Splash_Activity.loadInterstitialAd(Other_Calculator.this);
                            AdsConstant.openActivityClearTop(Other_Calculator.this, screen);
                        } catch (NullPointerException nullPointerException) {
                        }


                    }
                });
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

                // A failed show clears the stored ad, so the next click loads a new one.
                AdsConstant.interstitialAd = null;
                MyApplication.adState = 0;
                Log.d("NIKSS", "loadadmobads_ID1: nulllll");
                // The screen is opened even though the ad could not be shown, so the tap still
                // reaches its target.
                AdsConstant.openActivityClearTop(Other_Calculator.this, screen);

            }

            @Override
            public void onAdShowedFullScreenContent() {

                // The reference is cleared as soon as the ad appears so no later tap tries to show
                // the same ad again.
                AdsConstant.interstitialAd = null;
            }
        });
    }

    /**
     * Back always returns to MainActivity and finishes this activity, so it is removed from the
     * back stack rather than revealing whatever was beneath it.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * All setup happens here in a fixed order: theme and locale first, then the layout, then view
     * lookups, then the visibility flags and finally the click listeners that need those views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = new MyPreference(this);

        // When "FromSetting" is true the user's theme choice applies: "Light" gives day mode,
        // "Default" follows the system and any other value gives night mode; otherwise the default
        // theme applies, where "Light" gives day mode and anything else night mode.
        if (preferences.sharedPreferences.getBoolean("FromSetting", false)) {
            if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Light")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Default")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else if (AdsConstant.getDefaultTheme(this).equalsIgnoreCase("Light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }


        // The stored language code builds the Locale; the configuration is updated before
        // setContentView so strings and layout resources inflate in that language.
        String language=preferences.getLanguage();
        Log.e("TAG", "setLocal: ]"+language );

        Locale locale=new Locale(language);
        Locale.setDefault(locale);
       Configuration configuration=new Configuration();
        configuration.locale=locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());


        // The same locale is also applied to the application context's resources, this time with
        // its layout direction, so right-to-left languages mirror the layout.
        Context newContext = getApplicationContext();
        Locale locale1 = new Locale(language);
        Locale.setDefault(locale1);

        Resources resources = newContext.getResources();
        Configuration configuration1 = resources.getConfiguration();
        configuration1.locale = locale1;
        configuration1.setLayoutDirection(locale1);
        resources.updateConfiguration(configuration1, resources.getDisplayMetrics());





        setContentView(R.layout.activity_other_calculator);

        View toolTips = findViewById(R.id.tool_tips_container);

        // Pads the tool tips container by the status bar insets so it sits below the bar, and
        // returns CONSUMED so child views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(toolTips, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                Insets in = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                view.setPadding(in.left, in.top, in.right, in.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });




        AdsConstant.applyImmersiveMode(this);


        favouriteButton = findViewById(R.id.favouriteIntent);
        horizontalScroll = findViewById(R.id.horizontalScroll);
        sectionTitle = findViewById(R.id.sectionTitle);

        gstLayout = findViewById(R.id.gstCalcIntent);
        loanLayout = findViewById(R.id.loanCalcIntent);
        salaryLayout = findViewById(R.id.salaryCalcIntent);
        savingLayout = findViewById(R.id.savingCalcIntent);
        tipLayout = findViewById(R.id.tipCalcIntent);
        percentageLayout = findViewById(R.id.percentageCalcIntent);
        sipLayout = findViewById(R.id.sipCalcIntent);
        discountLayout= findViewById(R.id.discountCalcIntent);
        unitLayout= findViewById(R.id.unitCalcIntent);
        currencyLayout= findViewById(R.id.currencyCalcIntent);
        bmiLayout= findViewById(R.id.bmiCalcIntent);
        ageLayout= findViewById(R.id.ageCalcIntent);


        backButton = findViewById(R.id.backId);
        gstCard = findViewById(R.id.gstCardIntent);
        loanCard = findViewById(R.id.loanCardIntent);
        salaryCard = findViewById(R.id.salaryCardIntent);
        savingCard = findViewById(R.id.savingCardIntent);
        tipCard = findViewById(R.id.tipCardIntent);
        percentageCard = findViewById(R.id.percentageCardIntent);
        discountCard = findViewById(R.id.discountCardIntent);
        ageCard = findViewById(R.id.ageCardIntent);
        bmiCard = findViewById(R.id.bmiCardIntent);
        currencyCard = findViewById(R.id.currencyCardIntent);
        sipCard = findViewById(R.id.sipCardIntent);
        unitCard = findViewById(R.id.unitConverterIntent);


        // The strip is hidden only when all twelve keys read 0; any other stored value, even one
        // that is not 1, shows the strip and title.
        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("GST_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Loan_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Salary_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Saving_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Tip_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Percentage_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("SIP_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Discount_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Unit_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Currency_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("BMI_Calc", DEFAULT_VALUE) == 0
                && getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Age_Calc", DEFAULT_VALUE) == 0
        ) {

            sectionTitle.setVisibility(View.GONE);
            horizontalScroll.setVisibility(View.GONE);

        } else {

            sectionTitle.setVisibility(View.VISIBLE);
            horizontalScroll.setVisibility(View.VISIBLE);

        }


        // Each shortcut checks its own key for exactly 1; for example GST_Calc set to 1 shows
        // gstLayout, while 0, a missing key, or a value like 2 hides it.
        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("GST_Calc", DEFAULT_VALUE) == 1) {
            gstLayout.setVisibility(View.VISIBLE);
        } else {
            gstLayout.setVisibility(View.GONE);
        }

        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Loan_Calc", DEFAULT_VALUE) == 1) {
            loanLayout.setVisibility(View.VISIBLE);
        } else {
            loanLayout.setVisibility(View.GONE);
        }

        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Salary_Calc", DEFAULT_VALUE) == 1) {
            salaryLayout.setVisibility(View.VISIBLE);
        } else {
            salaryLayout.setVisibility(View.GONE);
        }

        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Saving_Calc", DEFAULT_VALUE) == 1) {
            savingLayout.setVisibility(View.VISIBLE);
        } else {
            savingLayout.setVisibility(View.GONE);
        }

        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Tip_Calc", DEFAULT_VALUE) == 1){
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Percentage_Calc", DEFAULT_VALUE) == 1) {
            percentageLayout.setVisibility(View.VISIBLE);
        } else {
            percentageLayout.setVisibility(View.GONE);
        }

        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("SIP_Calc", DEFAULT_VALUE) == 1) {
            sipLayout.setVisibility(View.VISIBLE);
        } else {
            sipLayout.setVisibility(View.GONE);
        }
        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Discount_Calc", DEFAULT_VALUE) == 1) {
            discountLayout.setVisibility(View.VISIBLE);
        } else {
            discountLayout.setVisibility(View.GONE);
        }
        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Unit_Calc", DEFAULT_VALUE) == 1) {
            unitLayout.setVisibility(View.VISIBLE);
        } else {
            unitLayout.setVisibility(View.GONE);
        }

        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Currency_Calc", DEFAULT_VALUE) == 1) {
            currencyLayout.setVisibility(View.VISIBLE);
        } else {
            currencyLayout.setVisibility(View.GONE);
        }
        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("BMI_Calc", DEFAULT_VALUE) == 1) {
            bmiLayout.setVisibility(View.VISIBLE);
        } else {
            bmiLayout.setVisibility(View.GONE);
        }
        if (getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("Age_Calc", DEFAULT_VALUE) == 1) {
            ageLayout.setVisibility(View.VISIBLE);
        } else {
            ageLayout.setVisibility(View.GONE);
        }


        // Favourites opens with a plain startActivity, with no ad gate and no finish, so this
        // screen stays beneath it.
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Other_Calculator.this, Favourite_Activity.class));
            }

        });

        // Shortcut taps go straight to openScreenWithAd without logging an event, unlike the card
        // taps further down.
        gstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(GST_VAT_Calculator.class);

            }
        });

        loanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(Loan_Calculator.class);

            }
        });

        salaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(Salary_Calculator.class);

            }
        });

        savingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(Saving_Calculator.class);

            }
        });

        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(Tip_Calculator.class);

            }
        });

        percentageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(Percentage_Calculator.class);

            }
        });

        sipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(Systematic_Investment.class);

            }
        });

        discountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(Discount_Calculator.class);

            }
        });

        // The unit converter shortcut and unitCard both open ActivityArea.
        unitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(ActivityArea.class);

            }
        });

        currencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(CurrencyCalcScreen.class);

            }
        });

        bmiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(BMI_Calculator.class);

            }
        });

        ageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreenWithAd(AgeCalcScreen.class);

            }
        });

        // Each card logs an event with its own id, the screen name "other_calculator" and the
        // target class name, then goes through the same ad gate as the shortcuts.
        currencyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_currency",
                        "other_calculator","CurrencyCalcScreen");
                openScreenWithAd(CurrencyCalcScreen.class);

            }
        });


        gstCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_gstcalc",
                        "other_calculator","GST_VAT_Calculator");
                openScreenWithAd(GST_VAT_Calculator.class);


            }
        });

        loanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_loancalc",
                        "other_calculator","Loan_Calculator");
                openScreenWithAd(Loan_Calculator.class);

            }
        });

        salaryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_salarycalc",
                        "other_calculator","Salary_Calculator");
                openScreenWithAd(Salary_Calculator.class);

            }
        });

        savingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_savingcalc",
                        "other_calculator","Saving_Calculator");
                openScreenWithAd(Saving_Calculator.class);

            }
        });

        tipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_tipcalc",
                        "other_calculator","Tip_Calculator");
                openScreenWithAd(Tip_Calculator.class);

            }
        });

        percentageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_percentagecalc",
                        "other_calculator","Percentage_Calculator");
                openScreenWithAd(Percentage_Calculator.class);

            }
        });

        discountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_discount_calc",
                        "other_calculator","Discount_Calculator");
                openScreenWithAd(Discount_Calculator.class);

            }
        });

        unitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_unit",
                        "other_calculator","ActivityArea");
                openScreenWithAd(ActivityArea.class);

            }
        });

        sipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_sip",
                        "other_calculator","Systematic_Investment");
                openScreenWithAd(Systematic_Investment.class);

            }
        });

        bmiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_bmi_calc",
                        "other_calculator","BMI_Calculator");
                openScreenWithAd(BMI_Calculator.class);

            }
        });

        ageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logFirebaseEvent(Other_Calculator.this,"ll_agecalc",
                        "other_calculator","AgeCalcScreen");
                openScreenWithAd(AgeCalcScreen.class);

            }
        });


        // Reuses onBackPressed so the on-screen back arrow and the system back key both lead to
        // MainActivity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

    }

    /**
     * Runs on every return to this screen, so the screen-view report and the system bar styling
     * are reapplied after other screens or ads.
     */
    @Override
    public final void onResume() {
        super.onResume();

        AdsConstant.reportScreenViewed("OtherCalculatorActivity");
        // Bar styling changes only when the navigation status reads "false"; a "Dark" theme
        // setting hides the navigation bar with a black status bar, while any other value also
        // sets the light-status-bar flag so icons show dark on the white bar.
        if (AdsConstant.getNavigationStatus(this).equalsIgnoreCase("false")) {
            if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Dark")) {
                Log.d("BHUMSS21", "onCreate:ifff ");
                this.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                this.getWindow().setStatusBarColor(Color.BLACK);
            } else {
                Log.d("BHUMSS21", "onCreate:elseee ");
                this.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                this.getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }
}
