/*
 * Drives the main screen under Robolectric: each test builds MainActivity with start(), taps its
 * views, and reads back one of three things: the intent it would launch, the showcase hint laid
 * over its window, or the dialog it shows. Static counters in CalculatorFragment, MainActivity and
 * AppConstant outlive a single test, so the tests that depend on them reset them first. Hints, ad
 * gates and dialogs run through main-looper tasks, so each step ends by idling that looper before
 * anything is checked.
 */
package com.sylania.scientific.calculator.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.Ads.AppConstant;
import com.sylania.scientific.calculator.math.Other_Calculator.CurrencyCalcScreen;
import com.sylania.scientific.calculator.math.Other_Calculator.Other_Calculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Application context, used to build intents and to look up the expected hint strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /** Opens MainActivity as the splash does on a later run. */
    private void start() {
        // setup() runs create, start and resume; idleFor then also runs main-looper tasks posted
        // up to one second ahead, which the hint checks rely on.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent tap(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, which makes opens() fail on the
        // getComponent call.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the button and starts the screen it asks for, as the system would. */
    private Class<?> opens(int buttonId) throws Exception {
        Intent next = tap(buttonId);
        // The intent names its target only by class name, so the class is loaded and narrowed to
        // Activity before it can be built.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get().getClass();
    }

    /** The showcase hint over the window, or null. */
    private View hint() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The showcase view must be the newest child of the decor view; any other view on top
        // counts as no hint.
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return top instanceof MaterialShowcaseView ? top : null;
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Follows only first children, so the text found is the first TextView down the leftmost
        // branch; an empty group or a null view gives null.
        return view instanceof ViewGroup ? firstText(((ViewGroup) view).getChildAt(0)) : null;
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        start();
        // The third tap reaches the interstitial gate; with no ad served the screen still opens.
        AppConstant.launchCount = 0;
        assertEquals(Other_Calculator.class, opens(R.id.btn_other_calc));
        assertEquals(CurrencyCalcScreen.class, opens(R.id.gif));
        // The overlay button leads to a system settings screen, so only the intent's action is
        // checked instead of building an activity.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, tap(R.id.btn_overlay).getAction());
        assertEquals(Setting_Activity.class, opens(R.id.btn_settings));
        // Opening settings finishes the main screen rather than keeping it underneath.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showcaseHintsShowOnceInOrder() {
        start();
        int[] texts = {R.string.to_quickly_convert_and_manage_international_currencies,
                R.string.to_explore_and_access_calculators_for_various_areas_of_study,
                R.string.to_enable_the_floating_calculator_feature};
        // Each hint must show its text in this order; a click dismisses it and the one-second idle
        // lets the next one appear.
        for (int text : texts) {
            View hint = hint();
            assertEquals(context.getString(text), firstText(hint));
            hint.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // After the third hint none is left, and a fresh MainActivity shows none either, so the
        // shown state outlives the activity instance.
        assertEquals(null, hint());
        start();
        assertEquals(null, hint());
    }

    @Test
    public void backShowsTheRateDialogAfterEnoughClicks() {
        start();
        // Both fields are static; resetting them makes the first back press see zero clicks and no
        // dialog shown yet.
        CalculatorFragment.clickCount = 0;
        MainActivity.rateDialogShown = false;
        activity.onBackPressed();
        // With too few clicks, back simply finishes.
        assertTrue(activity.isFinishing());

        start();
        // rate_count comes from remote config (rate_calc_click=5); each "=" counts.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.equalsButton).performClick();
        }
        activity.onBackPressed();
        // The newest dialog is the rating dialog, recognised by its star1 view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.star1));
        // While the dialog is up, back has not finished the activity.
        assertFalse(activity.isFinishing());
        dialog.dismiss();
        // Once the dialog has been shown, the next back finishes as usual.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
