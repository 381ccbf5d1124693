/*
 * Robolectric tests of the two-page onboarding guide. Page 0's next button opens a dialog that
 * asks for notifications and then for the three phone permissions. Page 1 opens the overlay
 * settings, and finishing writes IsGuide01 false and opens Language_Activity. Robolectric records
 * these requests but answers none, so results are fed back by calling onRequestPermissionsResult
 * and receiveResult directly. Other tests put grants and preferences in place first, to show the
 * guide going straight to MainActivity or showing a privacy link.
 */
package com.sylania.scientific.calculator.math.Guide1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.calldorado.Calldorado;
import com.sylania.scientific.calculator.math.App_Open.Language_Activity;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * The phone permissions are requested together in this order, and assertArrayEquals compares
     * order as well.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS};

    @Test
    public void pagesAskForThePermissionsThenOpenTheLanguageChoiceOnAFirstRun() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(2, ((CustomViewPager) guide.findViewById(R.id.viewPager)).getAdapter().getCount());

        // Page 0: the dialog's button asks for notifications, then for the phone.
        guide.findViewById(R.id.nextLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.action2Text).performClick();
        ShadowActivity.PermissionsRequest notification = shadowOf(guide).getLastRequestedPermission();
        // The notification request is expected under code 102.
        assertEquals(102, notification.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, notification.requestedPermissions);
        // Granting notifications makes the guide go on to ask for the phone permissions, under
        // request code 1.
        guide.onRequestPermissionsResult(102, notification.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.PermissionsRequest phone = shadowOf(guide).getLastRequestedPermission();
        assertEquals(1, phone.requestCode);
        assertArrayEquals(PHONE, phone.requestedPermissions);
        // Granted in the shadow before the callback, so any check the guide makes of the real
        // permission state sees them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        guide.onRequestPermissionsResult(1, PHONE, new int[]{0, 0, 0});
        // Once both grants are in, the pager has moved on to page 1.
        assertEquals(1, ((CustomViewPager) guide.findViewById(R.id.viewPager)).getCurrentItem());

        // Page 1: the overlay settings, under request 3.
        guide.findViewById(R.id.nextLayout).performClick();
        ShadowActivity.IntentForResult overlay = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(3, overlay.requestCode);
        ShadowSettings.setCanDrawOverlays(true);
        // Delivers the result for request 3 with the overlay now allowed, which completes the
        // guide.
        shadowOf(guide).receiveResult(overlay.intent, 0, null);

        // The default passed is true, so reading false proves the guide wrote the flag.
        assertFalse(guide.getSharedPreferences("StatusSaver", 0).getBoolean("IsGuide01", true));
        assertEquals(Language_Activity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantsMadeInSettingsAcceptCalldoradosConditionsAndOpenTheCalculatorAfterTheFirstRun() {
        Context context = RuntimeEnvironment.getApplication();
        // A later run with every permission already granted before the guide is created.
        context.getSharedPreferences("IsFirst_Time", 0).edit().putBoolean("BOOLEAN_KEY", false).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        ShadowSettings.setCanDrawOverlays(true);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();

        // Creating the guide accepts the Calldorado EULA condition.
        assertEquals(Boolean.TRUE, Calldorado.getAcceptedConditions(context).get(Calldorado.Condition.EULA));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void usUsersGetThePrivacyLinkWhichAsksThroughCalldorado() {
        // This entry in the "calldorado" preferences marks the user as inside the USA, which makes
        // the privacy link visible.
        RuntimeEnvironment.getApplication().getSharedPreferences("calldorado", 0).edit().putString("usa_legislation_user", "INSIDE_USA").commit();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();

        View privacy = guide.findViewById(R.id.privacyText);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        privacy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the link leads, once the looper is idled, to a dialog being shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
