/*
 * Application class that starts AppMetrica, the Facebook SDK, Firebase and Remote Config at
 * process start, and shows an app open ad whenever the whole app returns to the foreground.
 * onCreate registers the class for per-activity callbacks, which track the activity the ad is
 * shown over. It also registers the class as a process lifecycle observer, whose ON_START handler
 * decides whether to show the cached ad or request one. AppOpenAdManager holds a single cached ad
 * plus isLoading and isShowing flags. The show callbacks clear the ad and start a new load, so at
 * most one ad is cached or loading at a time.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.preference.PreferenceManager;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sylania.scientific.calculator.math.App_Open.Splash_Activity;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.MultiCallbackHandler;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Filled in onCreate with the default display size in pixels; it stays 0,0 if the lookup
     * fails.
     */
    public static final Point displaySize = new Point();

    public static final String prefName = "myPref";

    public Activity currentActivity;

    // Get the name of the current process
    public static String getProcessName(Context context) {
        // Matches this process's pid against the running process list. If no entry matches, the
        // package name (the main process name) is returned, so callers treat it as the main
        // process.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }

        return context.getPackageName();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run in attachBaseContext, before any class from a secondary dex
        // file is loaded.
        MultiDex.install(this);
    }

    public AppOpenAdManager appOpenAdManager;

    /**
     * Set early in onCreate, before getProcessName is called with it.
     */
    public static MyApplication instance;

    /**
     * Created in onCreate before the Remote Config fetch starts.
     */
    public static MutableLiveData<Boolean> remoteConfigFetched;

    public static final ExecutorService executor = Executors.newFixedThreadPool(5);

    /**
     * onMoveToForeground skips the app open ad while this equals 1.
     */
    public static int adState = 0;

    public static FirebaseRemoteConfig remoteConfig;

    /**
     * Assigned on the background thread started in onCreate, so it can still be null just after
     * onCreate returns.
     */
    public static Context appContext;

    /**
     * Caches at most one loaded app open ad. isShowing is set before show and cleared by the
     * dismiss or failure callback in onMoveToForeground.
     */
    public class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;

        public boolean isShowing = false;

        /**
         * Request an ad.
         */
        public final void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || appOpenAd != null) {
                return;
            }

            // Either callback below clears isLoading. A failed load leaves appOpenAd null, so the
            // next call retries.
            isLoading = true;
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            appOpenAd = ad;
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                            Log.d("AppOpenAd", "onAdFailedToLoad: appopen fail");
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getCode());
                        }
                    };

            // Orientation is fixed to portrait; the result arrives asynchronously through
            // loadCallback.
            AppOpenAd.load(
                    context,
                    "YOUR_APP_OPEN_AD_UNIT_ID",
                    new AdManagerAdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Initialize screen size
        try {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getSize(displaySize);
                }
            }
        } catch (Exception e) {
            // Screen size stays unset
        }

        instance = this;

        FirebaseApp.initializeApp(this);

        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        AppMetrica.activate(this, config);

        // Register activity lifecycle callbacks
        registerActivityLifecycleCallbacks(this);

        // Observe the app's process lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        // Check if the SDK version is greater than or equal to Pie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // WebView cannot share one data directory across processes. Each non-main process
                // therefore gets a suffix named after the process, and the main process keeps the
                // default.
                String processName = MyApplication.getProcessName(MyApplication.instance);
                if (!this.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(MyApplication.getProcessName(MyApplication.instance));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Created here, not on the thread below: onActivityStarted reads it as soon as the first
        // activity starts.
        appOpenAdManager = new AppOpenAdManager();

        // This thread runs alongside the rest of onCreate. It sets appContext, loads both
        // preference files off the main thread, and installs a VM policy with no checks enabled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                appContext = getApplicationContext();
                android.preference.PreferenceManager.getDefaultSharedPreferences(appContext);
                getSharedPreferences(prefName, Context.MODE_PRIVATE);
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
        }).start();


        // Initialize Facebook SDK and MetaLogger
        LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
        FacebookSdk.addLoggingBehavior(behavior);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.sdkInitialize(getApplicationContext());
        // The debug switch is read from default SharedPreferences under meta_logging_enabled,
        // defaulting to false. It decides both SDK debug mode and whether the init message is
        // logged.
        MetaLogger.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        MetaLogger.isLoggingEnabled = MetaLogger.preferences.getBoolean("meta_logging_enabled", false);
        FacebookSdk.setIsDebugEnabled(MetaLogger.isLoggingEnabled);
        FacebookSdk.addLoggingBehavior(behavior);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);
        MetaLogger.appEventsLogger = AppEventsLogger.newLogger(this);
        String initMessage = "Initialised (isLoggingEnabled=" + MetaLogger.isLoggingEnabled + ")";
        if (MetaLogger.isLoggingEnabled) {
            Log.d("MetaLogger", initMessage);
        }


        // Initialize Firebase Remote Config
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfigFetched = new MutableLiveData<>();
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(0)
                        .build();
        // A minimum fetch interval of 0 lets every fetchAndActivate go to the server instead of
        // returning cached values.
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener((OnCompleteListener) new MultiCallbackHandler(this, 16));

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While the ad is showing, its own full-screen activity starts. Skipping it here keeps
        // currentActivity on the app activity the ad was shown over.
        if (!(appOpenAdManager.isShowing)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }



    /**
     * Runs on the process ON_START, when an app activity becomes visible after all were stopped,
     * not on every activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d("Armyyyyyyyyyyy", "onMoveToForeground: " + currentActivity);
        // No ad is shown over the splash or caller ID screens, or while adState is 1.
        if (currentActivity instanceof Splash_Activity || currentActivity instanceof CallerIdActivity || MyApplication.adState == 1) {
            Log.d("ORANGEE", "YES");
        } else {
            Log.d("ORANGEE", "NO");

            // This is checked before the network and status lookups; while it is true, no ad is
            // shown or loaded.
            if (AppConstant.isAdShowing) return;

            // Ads need both a network connection and an ads status of "on", compared ignoring
            // case, as reported by AdsConstant. For example, "ON" shows an ad, while "off" or
            // empty does not.
            boolean showAds = AdsConstant.isNetworkConnected(this) && !AdsConstant.getAdsStatus(this).equalsIgnoreCase("") && AdsConstant.getAdsStatus(this).equalsIgnoreCase("on");

            if (!showAds) return;

            // Copied into finals so the callbacks keep this manager and the activity current at
            // this moment, even if currentActivity changes later.
            final AppOpenAdManager adManager = appOpenAdManager;
            final Activity activity = currentActivity;

            // Show the app open ad if none is showing, otherwise request one
            if (!adManager.isShowing) {
                if (adManager.appOpenAd != null) {
                    adManager.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing appOpenAd before loadAd lets its guard pass, so a fresh ad
                            // is requested for the next foreground.
                            adManager.appOpenAd = null;
                            adManager.isShowing = false;
                            Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                            adManager.loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            adManager.appOpenAd = null;
                            adManager.isShowing = false;
                            Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            adManager.loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                        }
                    });
                    // isShowing is set before show, so onActivityStarted ignores the ad's activity
                    // and a second ON_START cannot show another ad.
                    adManager.isShowing = true;
                    adManager.appOpenAd.show(activity);
                } else {
                    Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                    // No ad is shown on this foreground; the loaded ad is used on the next one.
                    adManager.loadAd(activity);
                }
            }
        }
    }
}
