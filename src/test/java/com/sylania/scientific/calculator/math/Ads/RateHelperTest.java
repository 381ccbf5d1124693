/*
 * Drives the rating dialog that MainActivity shows on back once "=" has been pressed rate_count
 * times. Tapping a star fills it and every star before it. Three stars offer feedback by email and
 * five stars the in-app review. The later button only closes the dialog, and after the review has
 * been asked for, back finishes the screen without showing the dialog again.
 */
package com.sylania.scientific.calculator.math.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;


import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateHelperTest {

    @Before
    public void newSession() {
        // rateDialogShown is static, so it is cleared before each test to start a new session.
        MainActivity.rateDialogShown = false;
        // The remote values (rate_count) are in place before the calculator starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fewerStarsFillUpToTheTappedOneAndAskForFeedbackByEmail() {
        MainActivity main = calculatorUsedEnough();
        Dialog dialog = backShowsTheDialog(main);
        dialog.findViewById(R.id.star3).performClick();
        int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        for (int i = 0; i < stars.length; i++) {
            ImageView star = dialog.findViewById(stars[i]);
            // Tapping star3 gives filled stars at indices 0 to 2 and empty ones at 3 and 4.
            assertEquals(i < 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        TextView submit = dialog.findViewById(R.id.text);
        assertEquals("Give Feedback", submit.getText().toString());
        submit.performClick();

        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterClosesItAndFiveStarsStartTheReviewAfterWhichItIsNotShownAgain() {
        MainActivity main = calculatorUsedEnough();
        backShowsTheDialog(main).findViewById(R.id.btnRate).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second back in the same session finishes the screen instead of reopening the dialog.
        main.onBackPressed();
        assertTrue(main.isFinishing());

        main = calculatorUsedEnough();
        Dialog dialog = backShowsTheDialog(main);
        dialog.findViewById(R.id.star5).performClick();
        TextView submit = dialog.findViewById(R.id.text);
        assertEquals("Rate Now", submit.getText().toString());
        submit.performClick();
        // The review flow fails here (no Play Store); that path only logs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The screen stays open after the review request, unlike after a second back press.
        assertFalse(main.isFinishing());

        main = calculatorUsedEnough();
        main.onBackPressed();
        // The latest dialog is still the one from the five-star session, so no new dialog was
        // created this time.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    /** A calculator session with as many "=" presses as the remote rate_count asks for. */
    private static MainActivity calculatorUsedEnough() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The default 0, together with the check below, fails the test when rate_count was never
        // stored, instead of letting an empty loop pass.
        int needed = main.getSharedPreferences((String) null, 0).getInt("rate_count", 0);
        assertTrue(needed > 0);
        for (int i = 0; i < needed; i++) {
            main.findViewById(R.id.equalsButton).performClick();
        }
        return main;
    }

    private static Dialog backShowsTheDialog(MainActivity main) {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
