/*
 * Runs the calculator's ad gates through Robolectric after the remote config has landed. With no
 * ad fill, the placeholders hide, each gated screen opens once its loading dialog clears, and each
 * return from the background starts an app-open request that ends without an ad. With ads off in
 * preferences, screens open at once and nothing is requested.
 */
package com.sylania.scientific.calculator.math.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.LoadAdError;
import com.sylania.scientific.calculator.math.App_Open.Splash_Activity;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.Other_Calculator.GST_VAT_Calculator;
import com.sylania.scientific.calculator.math.Other_Calculator.Other_Calculator;
import com.sylania.scientific.calculator.math.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    /**
     * The cast holds because the test application extends MyApplication, so appOpenAdManager here
     * is the same object the activities use.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * The manifest's lifecycle-process provider, which Robolectric does not create, is set up as
     * the system would; the remote config (Ads_Status "on") lands; the splash has just run.
     */
    @Before
    public void afterTheSplash() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        shadowOf(Looper.getMainLooper()).idle();
        // splashActive and adState are static, so they are set here before every test to keep one
        // test's values from reaching the next.
        Splash_Activity.splashActive = true;
        MyApplication.adState = 0;
    }

    /** The app goes to the background and comes back; true when an app-open ad is then loading. */
    private boolean leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        // One second is longer than the 700 ms that ProcessLifecycleOwner waits before reporting
        // the app stopped, so the restart counts as a return from the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart();
        // isLoading is read before the looper runs again, so it shows the request just started,
        // not its outcome.
        return app.appOpenAdManager.isLoading;
    }

    private static String opened(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // checked only once.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withNoFillThePlaceholdersHideTheGatedScreensOpenAndTheAppOpenAdIsAskedForInVain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(View.GONE, main.findViewById(R.id.adContainer).getVisibility());

        main.findViewById(R.id.btn_other_calc).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Nothing has started while the dialog shows; idling the looper lets the gate finish and
        // close the dialog.
        assertNull(shadowOf(main).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertTrue(leaveAndReturn(controller));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        ActivityController<Other_Calculator> hubController = Robolectric.buildActivity(Other_Calculator.class, shadowOf(main).getNextStartedActivity()).setup();
        Other_Calculator hub = hubController.get();

        hub.findViewById(R.id.gstCardIntent).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GST_VAT_Calculator.class.getName(), opened(hub));

        assertTrue(leaveAndReturn(hubController));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.isLoading);
        assertNull(app.appOpenAdManager.appOpenAd);
        assertNull(shadowOf(hub).getNextStartedActivity());
        hubController.stop();
    }

    @Test
    public void withAdsOffNoAdIsAskedFor() {
        // Every test uses the null-named preferences file that the ad settings are read from;
        // commit writes at once, so "off" is in place before MainActivity is built.
        app.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putString("ads_Status", "off").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adContainer).getVisibility());
        // Unlike the no-fill case, the container stays visible and only the banner inside it is
        // hidden.
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());

        main.findViewById(R.id.btn_other_calc).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Other_Calculator.class.getName(), opened(main));

        assertFalse(leaveAndReturn(controller));
        controller.stop();
    }

    @Test
    public void theBigBannerListenerOnlyLogsBothOutcomes() {
        BigBannerListener listener = new BigBannerListener();
        listener.onAdLoaded();
        // There are no assertions; the test passes as long as neither callback throws.
        listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }
}
