/*
 * Robolectric tests of the floating calculator: MainActivity's overlay button, the overlay
 * permission round trip, and the widget that FloatingCalculatorService shows. The service exposes
 * its view and window manager as the static fields floatingWidget and widgetWindowManager, which
 * the helpers read directly, so they refer to whichever service was created last. startService
 * takes the intent MainActivity started and runs create plus one startCommand. press finds keys by
 * their button label and returns the display text after all of them.
 */
package com.sylania.scientific.calculator.math.Display_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;


import com.sylania.scientific.calculator.math.App_Open.Splash_Activity;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatingCalculatorServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity tapOverlayButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_overlay).performClick();
        return main;
    }

    private ServiceController<FloatingCalculatorService> startService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingCalculatorService.class.getName(), started.getComponent().getClassName());
        // Start id 1 for the first command; a later test sends start id 2 to the same controller.
        return Robolectric.buildService(FloatingCalculatorService.class, started).create().startCommand(0, 1);
    }

    private static String press(String... labels) {
        for (String label : labels) {
            key(FloatingCalculatorService.floatingWidget, label).performClick();
        }
        // Returning the display after the whole sequence lets one assertion check a full
        // calculation.
        return ((TextView) FloatingCalculatorService.floatingWidget.findViewById(R.id.floatingDisplay)).getText().toString();
    }

    /**
     * Returns the first Button in depth-first order whose text equals the label exactly, or null
     * when none does.
     */
    private static View key(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void overlayButtonOpensTheWidgetCalculatorAndOpenGoesBackToTheApp() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = tapOverlayButton();
        // With the permission already granted, the button finishes MainActivity once it has
        // started the service.
        assertTrue(main.isFinishing());
        FloatingCalculatorService service = startService().get();

        View widget = FloatingCalculatorService.floatingWidget;
        assertTrue(widget.isShown());
        // The widget is added as an application overlay window, which is why the overlay
        // permission is needed.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) widget.getLayoutParams()).type);
        // 7 + 8*2 = 7 + 16 = 23, so multiplication binds tighter than addition.
        assertEquals("23", press("7", "+", "8", "*", "2", "="));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The service runs in the foreground with a notification on this channel.
        assertEquals("notification_channel", notification.getChannelId());

        widget.findViewById(R.id.floatingOpenApp).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash_Activity.class.getName(), open.getComponent().getClassName());
        // Setting up the splash that the open button started removes the widget from the screen.
        Robolectric.buildActivity(Splash_Activity.class, open).setup();
        assertFalse(widget.isShown());
    }

    @Test
    public void withoutThePermissionSettingsComeFirstAndTheServiceStartsOnceGranted() {
        MainActivity main = tapOverlayButton();
        // Without the permission, the button first opens the overlay settings for a result.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());

        // A result that arrives while the permission is still missing starts no service and keeps
        // MainActivity open.
        shadowOf(main).receiveResult(settings.intent, 0, null);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(main.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // The same result after the grant starts the service and finishes MainActivity.
        shadowOf(main).receiveResult(settings.intent, 0, null);
        assertTrue(main.isFinishing());
        startService();
        assertTrue(FloatingCalculatorService.floatingWidget.isShown());
    }

    @Test
    public void badInputShowsErrorAStartShowsTheWidgetAgainAndCloseEndsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        tapOverlayButton();
        ServiceController<FloatingCalculatorService> controller = startService();
        View widget = FloatingCalculatorService.floatingWidget;

        // "7/(" is incomplete, so equals shows Error.
        assertEquals("Error", press("7", "/", "(", "="));
        // A digit typed after Error starts fresh instead of being appended.
        assertEquals("4", press("4"));
        assertEquals("", press("C"));

        // Removing the view by hand stands for the widget having gone; a new start command must
        // add it back.
        FloatingCalculatorService.widgetWindowManager.removeView(widget);
        controller.startCommand(0, 2);
        assertTrue(widget.isShown());

        widget.findViewById(R.id.floatingClose).performClick();
        // Close stops the service through stopSelf; destroy then takes the widget off the screen.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertFalse(widget.isShown());
    }
}
