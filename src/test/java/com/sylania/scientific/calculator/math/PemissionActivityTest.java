/*
 * Walks the permission screen through its order: the overlay permission via the system settings
 * screen, then the notification permission, then the calculator. Robolectric plays the system, so
 * each step sets the permission state itself and hands the result back to the screen. Two tests
 * count calculator starts to show that a permission arriving across pause and resume opens it
 * exactly once.
 */
package com.sylania.scientific.calculator.math;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PemissionActivityTest {

    @Test
    public void asksForTheOverlayThenNotificationsThenOpensTheCalculator() {
        Pemission_Activity screen = Robolectric.buildActivity(Pemission_Activity.class).setup().get();

        screen.findViewById(R.id.textLater).performClick();
        // Request code 1 marks the overlay request; 22 below marks the notification one.
        ShadowActivity.IntentForResult overlay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(1, overlay.requestCode);
        ShadowSettings.setCanDrawOverlays(true);
        // Result code 0 is RESULT_CANCELED; the screen is expected to go on anyway once
        // canDrawOverlays is true.
        shadowOf(screen).receiveResult(overlay.intent, 0, null);

        ShadowActivity.PermissionsRequest notifications = shadowOf(screen).getLastRequestedPermission();
        assertEquals(22, notifications.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, notifications.requestedPermissions);
        screen.onRequestPermissionsResult(22, notifications.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // peek leaves the intent queued instead of taking it.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withBothPermissionsHeldItGoesOnAtOnce() {
        ShadowSettings.setCanDrawOverlays(true);
        // Granted on the application so the screen's own permission check sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Pemission_Activity screen = Robolectric.buildActivity(Pemission_Activity.class).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** The platform resumes a returning screen only if it is not finishing. */
    private static int calculatorsStartedAfterReturn(ActivityController<Pemission_Activity> controller) {
        // A finishing screen is not resumed, so a screen that has already left gets no second
        // chance to start the calculator.
        if (!controller.get().isFinishing()) {
            controller.resume();
        }
        int started = 0;
        // Drains the whole queue, so a second start of MainActivity on resume would make the count
        // 2; intents without a component are not counted.
        for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                started++;
            }
        }
        return started;
    }

    @Test
    public void grantingNotificationsOpensTheCalculatorOnce() {
        ActivityController<Pemission_Activity> controller = Robolectric.buildActivity(Pemission_Activity.class).setup();
        Pemission_Activity screen = controller.get();
        screen.findViewById(R.id.textLater).performClick();
        ShadowActivity.IntentForResult overlay = shadowOf(screen).getNextStartedActivityForResult();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(overlay.intent, 0, null);

        // Paused as the platform does while its permission dialog is on top; the grant is also set
        // on the application so a check on resume sees it.
        controller.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.onRequestPermissionsResult(22, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, calculatorsStartedAfterReturn(controller));
    }

    @Test
    public void belowAndroid13GrantingTheOverlayOpensTheCalculatorOnce() {
        int sdk = Build.VERSION.SDK_INT;
        // 32 is below the level that has POST_NOTIFICATIONS, so only the overlay step applies; the
        // real level is restored whatever the outcome.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            ActivityController<Pemission_Activity> controller = Robolectric.buildActivity(Pemission_Activity.class).setup();
            Pemission_Activity screen = controller.get();
            screen.findViewById(R.id.textLater).performClick();
            ShadowActivity.IntentForResult overlay = shadowOf(screen).getNextStartedActivityForResult();
            // Leaving for the settings screen stops the activity; on return the platform restarts
            // it and delivers the result before resuming, the order followed here and in the
            // helper.
            controller.pause().stop();
            ShadowSettings.setCanDrawOverlays(true);
            controller.restart();
            shadowOf(screen).receiveResult(overlay.intent, 0, null);
            assertEquals(1, calculatorsStartedAfterReturn(controller));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
