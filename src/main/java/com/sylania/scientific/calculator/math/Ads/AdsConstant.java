/*
 * Static helpers that load Google Mobile Ads banners and native ads into containers the caller
 * supplies, read and write small string flags in SharedPreferences, and send Firebase and
 * AppMetrica events. Three native ad slots (history, home and language) are cached in static
 * fields that this class and the package's listener classes both write. Each native load method
 * shows the cached ad if there is one. Otherwise it builds an AdLoader whose loaded callback
 * stores the ad and calls the matching populate method, which reads the ad back from that same
 * field. A click or a failed load sets the field to null, so the next call requests a new ad.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sylania.scientific.calculator.math.R;

import io.appmetrica.analytics.AppMetrica;

import unnamed.BundleUtils;

/**
 * Every member is static, so the cached ads are shared by every activity that calls in, and the
 * views passed to one call are captured by its callbacks.
 */
public class AdsConstant {
    public static InterstitialAd interstitialAd;
    /**
     * Cached history-slot ad; null means none is held, and populateHistoryNativeAd reads this
     * field directly, so it must be non-null before that method runs.
     */
    public static NativeAd historyNativeAd;
    /**
     * Cached home-slot ad, read directly by populateHomeNativeAd under the same non-null rule.
     */
    public static NativeAd homeNativeAd;
    /**
     * Cached language-slot ad, set before populateLanguageNativeAd runs on both of its call paths.
     */
    public static NativeAd languageNativeAd;

    /**
     * Stores the string "true", not a boolean, under Is_History in the unnamed preferences file
     * that most getters below also read; apply() writes asynchronously.
     */
    public static void setHistoryFlag(FragmentActivity fragmentActivity) {
        SharedPreferences.Editor editor = fragmentActivity.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit();
        editor.putString("Is_History", "true");
        editor.apply();
    }
    /**
     * Builds the event parameters from the single key and value with BundleUtils and logs them
     * under eventName.
     */
    public static void logFirebaseEvent(Context context, String key, String value, String eventName) {
        Bundle params = BundleUtils.createBundle(key, value);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if cls is already in the task, the activities above it are
     * finished instead of a second copy being stacked on top.
     */
    public static void openActivityClearTop(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    /**
     * Places an adaptive banner in bannerContainer and starts its request; success hides only the
     * placeholder, while failure collapses the placeholder, the container and relativeLayout.
     */
    public static void loadBannerAd(Activity activity, RelativeLayout relativeLayout, ViewGroup bannerContainer, FrameLayout placeholder) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The size and unit ID must be set before loadAd; the size comes from the container's
        // current width through getBannerAdSize.
        adView.setAdSize(getBannerAdSize(activity, bannerContainer));
        // Clearing first keeps a repeated call from stacking a second banner in the same
        // container.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Only load success or failure changes the layout; the click, open and close overrides are
        // empty.
        adView.setAdListener(new AdListener() {
            public void onAdClicked() {
            }

            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // GONE rather than INVISIBLE, so the empty ad area takes no space in the layout.
                placeholder.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                Log.e("ADAPTI", "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            public void onAdOpened() {
            }

            public void onAdClosed() {
            }

            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("KESTRA", "onAdLoaded: loaded");
                placeholder.setVisibility(View.GONE);
                // Logs the visibility as an int, which is View.GONE (8) after the line above.
                Log.d("KESTRA", "onAdLoaded: ".concat(placeholder.getVisibility() + ""));
            }
        });
    }
    /**
     * Shows the history native ad in viewGroup, reusing the cached one when present.
     * bannerContainer is passed along only to the reload after a click.
     */
    public static void loadHistoryNativeAd(Activity activity, ViewGroup viewGroup, FrameLayout placeholder, LinearLayout bannerContainer, RelativeLayout adContainer) {
        // Empties the slot before either branch runs, so an old ad view is not left showing while
        // a new request is pending.
        viewGroup.removeAllViews();
        // Null here means no ad was ever loaded, or the last one was clicked or failed to load.
        if (historyNativeAd == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_HISTORY_NATIVE_AD_UNIT_ID");
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    placeholder.setVisibility(View.GONE);
                    // Inflated with no parent, so the view takes no layout params from viewGroup
                    // until addView.
                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    // The field must be set before populateHistoryNativeAd, which reads the ad
                    // from historyNativeAd rather than from an argument.
                    historyNativeAd = nativeAd;
                    populateHistoryNativeAd(nativeAdView, activity);
                    viewGroup.removeAllViews();
                    viewGroup.addView(nativeAdView);
                }
            });
            // Video creatives start with sound on.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            builder.withAdListener(new AdListener() {
                // A clicked ad is used up, so drop it and load a fresh one
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    historyNativeAd = null;
                    // The recursive call reuses the same views, so the new ad replaces the clicked
                    // one in viewGroup once it loads.
                    loadHistoryNativeAd(activity, viewGroup, placeholder, bannerContainer, adContainer);
                }

                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    placeholder.setVisibility(View.GONE);
                    // Only the placeholder and adContainer are hidden; because the field is null,
                    // the next call starts a new request.
                    adContainer.setVisibility(View.GONE);
                    historyNativeAd = null;
                    Log.d("MIRELL103", "onAdFailedToLoad: fail hiatory---" + loadAdError.getCode());
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            // Show the already loaded ad
            placeholder.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            populateHistoryNativeAd(adView, activity);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }
    /**
     * Sends a "Screen Viewed" event whose JSON attributes hold one key; for example "Home" gives
     * {"screen_name":"Home"}.
     */
    public static void reportScreenViewed(String screenName) {
        String eventName = "Screen Viewed";
        String eventJson = "{\"screen_name\":\"" + screenName + "\"}";
        AppMetrica.reportEvent(eventName, eventJson);
    }
    /**
     * Same flow as loadBannerAd, using the home banner unit and also logging the failure code.
     */
    public static void loadHomeBannerAd(Activity activity, RelativeLayout relativeLayout, ViewGroup bannerContainer, FrameLayout placeholder) {
        Log.d("KESTRA", "HomeAptiveBanner-------------------");
        AdView adView = new AdView(activity);
        adView.setAdUnitId("YOUR_HOME_BANNER_AD_UNIT_ID");
        adView.setAdSize(getBannerAdSize(activity, bannerContainer));
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            public void onAdClicked() {
            }

            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("KESTRA", "onAdFailedToLoad-----------" + loadAdError.getCode());
                placeholder.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                Log.e("ADAPTI", "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            public void onAdOpened() {
            }

            public void onAdClosed() {
            }

            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("KESTRA", "onAdLoaded: loaded");
                placeholder.setVisibility(View.GONE);
                Log.d("KESTRA", "onAdLoaded: ".concat(placeholder.getVisibility() + ""));
            }
        });
    }
    /**
     * Home counterpart of loadHistoryNativeAd; unlike that method, viewGroup is not cleared before
     * a new request, so an earlier view stays until the new ad arrives.
     */
    public static void loadHomeNativeAd(Activity activity, ViewGroup viewGroup, FrameLayout placeholder, LinearLayout bannerContainer, RelativeLayout adContainer) {
        if (homeNativeAd == null) {
            Log.d("PEMLIII", "onAdFailedToLoad: hello hiatory 1");
            AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_HOME_NATIVE_AD_UNIT_ID");
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("QUILLAAAAAAAA", "Small NativeAdsID1 Loading: ad 1 ");
                    placeholder.setVisibility(View.GONE);
                    Log.d("KESTTT", "onNativeAdLoaded: ".concat(placeholder.getVisibility() + ""));
                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    // Set before populateHomeNativeAd, which reads homeNativeAd directly.
                    homeNativeAd = nativeAd;
                    populateHomeNativeAd(nativeAdView, activity);
                    viewGroup.removeAllViews();
                    viewGroup.addView(nativeAdView);
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            builder.withAdListener(new AdListener() {
                // A clicked ad is used up, so drop it and load a fresh one
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    homeNativeAd = null;
                    // The same views are reused, so the replacement ad lands in the same
                    // viewGroup.
                    loadHomeNativeAd(activity, viewGroup, placeholder, bannerContainer, adContainer);
                }

                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    placeholder.setVisibility(View.GONE);
                    // viewGroup keeps whatever it held; only the placeholder and adContainer
                    // collapse.
                    adContainer.setVisibility(View.GONE);
                    homeNativeAd = null;
                    Log.d("MIRELL103", "onAdFailedToLoad: fail hiatory---" + loadAdError.getCode());
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            // Show the already loaded ad
            Log.d("KESTTT", "onNativeAdLoaded: showwwwww");
            Log.d("KESTTT", "onNativeAdLoaded: ".concat(placeholder.getVisibility() + ""));
            // The cached branch inflates a fresh view each time, because one NativeAdView cannot
            // be in two parents.
            placeholder.setVisibility(View.GONE);
            Log.d("KESTTT", "onNativeAdLoaded:------ ".concat(placeholder.getVisibility() + ""));
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            populateHomeNativeAd(adView, activity);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            Log.d("KESTTT", "onNativeAdLoaded: ======== ".concat(placeholder.getVisibility() + ""));
        }
    }
    /**
     * Fixed 300x250 dp ad, not adaptive. On failure the placeholder, bannerContainer and the parent
     * layout are all hidden.
     */
    public static void loadMediumRectangleAd(Activity activity, RelativeLayout relativeLayout, LinearLayout bannerContainer, FrameLayout placeholder) {
        AdView adViewBigBanner = new AdView(activity);
        adViewBigBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adViewBigBanner.setAdUnitId("YOUR_MEDIUM_RECTANGLE_AD_UNIT_ID");
        // Here loadAd runs before the view is attached; the size and unit ID, which the request
        // needs, are already set.
        adViewBigBanner.loadAd(new AdRequest.Builder().build());
        bannerContainer.removeAllViews();
        bannerContainer.addView(adViewBigBanner);
        // Success hides only the placeholder; clicks, closes and opens are ignored.
        adViewBigBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("ZEPH", "BigBanner_ID1 onAdLoaded: ");
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("ZEPH", "BigBanner_ID1 onAdFailedToLoad: " + loadAdError.getCode());
                placeholder.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }
        });

    }
    /**
     * Same cache-or-load flow as the other native slots, but it uses the h3_languge_native layout,
     * and its failure path also hides viewGroup.
     */
    public static void loadLanguageNativeAd(Activity activity, ViewGroup viewGroup, FrameLayout placeHolderView, LinearLayout bannerContainer, RelativeLayout adContainer) {
        Log.d("KESTRAA", "Language_NativeAdsID1:---------- " + languageNativeAd);
        if (languageNativeAd == null) {
            Log.d("KESTRAA", "Language_NativeAdsID1: loadinggg");
            AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID");
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    placeHolderView.setVisibility(View.GONE);
                    // The layout must contain ad_media, tvADS and the other IDs that
                    // populateLanguageNativeAd looks up, or those lookups return null.
                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.h3_languge_native, null);
                    languageNativeAd = nativeAd;
                    Log.d("KESTRAA", "Language_NativeAdsID1: loadinggg" + languageNativeAd);
                    // The field has just been set, so the argument and the static field that the
                    // populate method also reads are the same ad.
                    populateLanguageNativeAd(languageNativeAd, nativeAdView, activity);
                    viewGroup.removeAllViews();
                    viewGroup.addView(nativeAdView);
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            builder.withAdListener(new AdListener() {
                // A clicked ad is used up, so drop it and load a fresh one
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    languageNativeAd = null;
                    loadLanguageNativeAd(activity, viewGroup, placeHolderView, bannerContainer, adContainer);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    languageNativeAd = null;
                    Log.d("GGGGGG", "onAdFailedToLoad: ");
                    adContainer.setVisibility(View.GONE);
                    // viewGroup is hidden as well, and nothing in this class makes it visible
                    // again, so a later successful load into it needs the caller to show it.
                    viewGroup.setVisibility(View.GONE);
                    placeHolderView.setVisibility(View.GONE);
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            // Show the already loaded ad
            Log.d("KESTRAA", "Language_NativeAdsID1: showwwwwww");
            placeHolderView.setVisibility(View.GONE);
            // The cached ad is rebound to a newly inflated view on every call.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.h3_languge_native, null);
            populateLanguageNativeAd(languageNativeAd, adView, activity);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }
    /**
     * Converts a pixel width to dp for the adaptive banner API; for example, a 1080 px container
     * at density 2.75 gives 1080 / 2.75 = 392.7, requested as 392 dp.
     */
    public static AdSize getBannerAdSize(Activity activity, ViewGroup viewGroup) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float phoneDensity = displayMetrics.density;
        float adWidthPixels = viewGroup.getWidth();
        // The container is not laid out yet, fall back to the screen width
        if (adWidthPixels == 0.0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // The int cast truncates, so the requested width never exceeds the measured width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / phoneDensity));
    }
    /**
     * Returns ads_Status from the unnamed preferences, or an empty string both when it is unset
     * and when reading throws.
     */
    public static String getAdsStatus(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            String adsStatus = sharedPreferences.getString("ads_Status", "");
            Log.d("MIRELL10", "getAds_Status---------: " + adsStatus);
            return adsStatus;
        } catch (Exception unused) {

        }
        return "";
    }
    /**
     * Uses its own DarkTheme file; an unset key gives "Default_Light", but an exception gives
     * "false", so callers see different strings for the two cases.
     */
    public static String getDarkTheme(Context activity) {
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("DarkTheme", Context.MODE_PRIVATE);
            return sharedPreferences.getString("DarkTheme", "Default_Light");
        } catch (Exception unused) {
            return "false";
        }
    }
    /**
     * An unset key returns a single space, not an empty string; "true" comes back only if reading
     * throws.
     */
    public static String getDefaultTheme(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return sharedPreferences.getString("Default_Theme", " ");
        } catch (Exception unused) {
            return "true";
        }
    }

    /**
     * Returns "true" both when the flag is unset and on error, so only a stored value can turn it
     * off.
     */
    public static String getLanguageStatus(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_Language", "true");
        } catch (Exception unused) {
            return "true";
        }
    }
    /**
     * Returns a single space when the flag is unset and "true" on error.
     */
    public static String getNavigationStatus(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_Navigation01", " ");
        } catch (Exception unused) {
            return "true";
        }
    }
    /**
     * Reads its own Is_Btn file under the key Is_btn, which differs only in case; an unset key
     * returns an empty string and an error returns "true".
     */
    public static String getButtonStatus(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_Btn", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_btn", "");
        } catch (Exception unused) {

            return "true";
        }
    }
    /**
     * Writes the same file and key that getDarkTheme reads.
     */
    public static void setDarkTheme(Context activity, String theme) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("DarkTheme", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("DarkTheme", theme);
        editor.apply();
    }
    /**
     * Returns 0 when count was never stored, and also when getInt throws, for example a
     * ClassCastException if count holds a non-int value.
     */
    public static int getLaunchCount(AppCompatActivity context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return sharedPreferences.getInt("count", 0);
        } catch (Exception unused) {
            return 0;
        }
    }
    /**
     * Returns an empty string when the flag is unset and "false" on error.
     */
    public static String getHomeNativeTopStatus(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_HomeNative_Top", "");
        } catch (Exception unused) {
            return "false";
        }
    }
    /**
     * Drives native ad styling: in the populate methods, only a case-insensitive "true" selects
     * the his_nativ_bg look.
     */
    public static String getTwistStatus(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return sharedPreferences.getString("Istwist", "");
        } catch (Exception unused) {
            return "false";
        }
    }
    /**
     * An empty string makes the populate methods use their built-in colours; any other value goes
     * to Color.parseColor, so it must be in a form that accepts, such as #RRGGBB.
     */
    public static String getNativeColor(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return sharedPreferences.getString("Nativeclr", "");
        } catch (Exception unused) {

            return "";
        }
    }
    /**
     * Hides only the navigation bar; with BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe from the
     * edge brings it back temporarily.
     */
    public static void applyImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
    }
    /**
     * Returns true only when a ConnectivityManager exists, an active network exists and that
     * network reports itself connected; any missing piece gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                isConnected = true;
            }
        }
        return isConnected;
    }
    /**
     * Registers the asset views of the language layout, styles them from getTwistStatus and
     * getNativeColor, fills them from the cached ad, and finally binds the ad with setNativeAd.
     */
    public static void populateLanguageNativeAd(NativeAd languageNativeAd, NativeAdView nativeAdView, Activity activity) {
        // The media view is registered first, then looked up again to set its scaling and
        // background.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        ((MediaView) nativeAdView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        nativeAdView.findViewById(R.id.ad_media).setBackground(activity.getDrawable(R.drawable.media_bg));

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        // Reads the static field, which the call sites pass as the argument as well.
        nativeAdView.getMediaView().setMediaContent(AdsConstant.languageNativeAd.getMediaContent());
        TextView tvADS = nativeAdView.findViewById(R.id.tvADS);
        // One gradient drawable serves as the tvADS background; in the twist branch with a custom
        // colour, SRC_IN keeps its shape and replaces its colour with that custom colour.
        Drawable gradientDrawable = ContextCompat.getDrawable(activity, R.drawable.custom_gradient);

        // Twist on uses the his_nativ_bg background and a fallback button tint; twist off uses
        // his_nativ_bg1 and a different fallback.
        if (getTwistStatus(activity).equalsIgnoreCase("true")) {
            nativeAdView.findViewById(R.id.ad_media).setBackground(activity.getDrawable(R.drawable.media_bg));

            nativeAdView.setBackground(ContextCompat.getDrawable(activity, R.drawable.his_nativ_bg));

            if (!getNativeColor(activity).equalsIgnoreCase("")) {
                gradientDrawable.setColorFilter(Color.parseColor(getNativeColor(activity)), PorterDuff.Mode.SRC_IN);
                tvADS.setBackground(gradientDrawable);
                nativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
            } else {
                nativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1379FE")));
                tvADS.setBackground(gradientDrawable);
            }
        } else {
            nativeAdView.findViewById(R.id.ad_media).setBackground(activity.getDrawable(R.drawable.media_bg));
            Log.d("TORVALL", "else: ");

            nativeAdView.setBackground(ContextCompat.getDrawable(activity, R.drawable.his_nativ_bg1));

            // With twist off and a custom colour, only the button is tinted, and tvADS keeps the
            // background from its layout.
            if (!getNativeColor(activity).equalsIgnoreCase("")) {
                nativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
            } else {
                nativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2E2A32")));
                tvADS.setBackground(gradientDrawable);

            }
        }

        // An exception anywhere in this block skips every remaining step, including setNativeAd,
        // with nothing logged.
        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(AdsConstant.languageNativeAd.getHeadline());
            // A missing body or call to action uses INVISIBLE, so its space is kept, while a
            // missing icon uses GONE and collapses.
            if (AdsConstant.languageNativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(AdsConstant.languageNativeAd.getBody());
            }
            if (AdsConstant.languageNativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(AdsConstant.languageNativeAd.getCallToAction());
            }
            if (AdsConstant.languageNativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(AdsConstant.languageNativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            // Binds the ad after all asset views are set and filled, which lets the SDK track
            // clicks and impressions on them.
            nativeAdView.setNativeAd(AdsConstant.languageNativeAd);
            VideoController videoController = languageNativeAd.getMediaContent().getVideoController();
            // The callback object overrides nothing, so it registers only the default empty
            // handlers.
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                });
            }
        } catch (Exception unused) {
        }
    }
    /**
     * Applies the same styling rules as the language method, without a media view, to the
     * ad_unified layout; the body, call-to-action and icon checks run outside any try, so
     * historyNativeAd must be non-null.
     */
    public static void populateHistoryNativeAd(NativeAdView adView, Activity activity) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        TextView tvADS = adView.findViewById(R.id.tvADS);

        // When the flag is on and a colour is set, tvADS is tinted through its background tint
        // list instead of a colour filter.
        if (getTwistStatus(activity).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.his_nativ_bg));

            if (!getNativeColor(activity).equalsIgnoreCase("")) {
                tvADS.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
            } else {
                tvADS.setBackground(ContextCompat.getDrawable(activity, R.drawable.custom_gradient));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1379FE")));
            }
        } else {
            // The white headline colour set in this branch is replaced by primary_text_color in
            // the try block below whenever that block succeeds.
            Log.d("TORVALL", "else: ");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.his_nativ_bg1));
            ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.white));

            if (!getNativeColor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
            } else {
                tvADS.setBackground(ContextCompat.getDrawable(activity, R.drawable.custom_gradient));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2E2A32")));
            }
        }
        // A headline failure is logged and the rest of the binding still runs.
        try {
            ((TextView) adView.getHeadlineView()).setText(historyNativeAd.getHeadline());
            ((TextView) adView.getHeadlineView()).setTextColor(activity.getColor(R.color.primary_text_color));
        } catch (Exception e) {
            Log.d("FINII", "Exception: " + e.getMessage());
        }
        if (historyNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(historyNativeAd.getBody());
        }

        if (historyNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(historyNativeAd.getCallToAction());
        }
        if (historyNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(historyNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);

        }
        // Binding comes last so that every asset view is already registered and filled.
        adView.setNativeAd(historyNativeAd);
    }
    /**
     * Follows the same steps as populateHistoryNativeAd but reads homeNativeAd, which must be
     * non-null for the unguarded body, call-to-action and icon checks.
     */
    public static void populateHomeNativeAd(NativeAdView adView, Activity activity) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        TextView tvADS = adView.findViewById(R.id.tvADS);

        if (getTwistStatus(activity).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.his_nativ_bg));

            if (!getNativeColor(activity).equalsIgnoreCase("")) {
                tvADS.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
            } else {
                tvADS.setBackground(ContextCompat.getDrawable(activity, R.drawable.custom_gradient));

                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1379FE")));
            }
        } else {
            Log.d("TORVALL", "else: ");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.his_nativ_bg1));
            ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.white));

            if (!getNativeColor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(activity))));
            } else {
                tvADS.setBackground(ContextCompat.getDrawable(activity, R.drawable.custom_gradient));

                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2E2A32")));

            }
        }

        try {
            ((TextView) adView.getHeadlineView()).setText(homeNativeAd.getHeadline());
            ((TextView) adView.getHeadlineView()).setTextColor(activity.getColor(R.color.primary_text_color));
        } catch (Exception e) {
            Log.d("FINII", "Exception: " + e.getMessage());
        }

        if (homeNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(homeNativeAd.getBody());
        }

        if (homeNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(homeNativeAd.getCallToAction());
        }
        if (homeNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(homeNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);

        }
        // Binding comes last so that every asset view is already registered and filled.
        adView.setNativeAd(homeNativeAd);
    }
}
