/*
 * Checks that choices made in settings reach the calculator started when settings is left. The
 * first test flips every option once and reads each effect on the new calculator: night mode, key
 * vibration, the scientific row, the angle label and the hidden history. The second cycles the
 * theme through dark, light, dark and default and compares the window background each time.
 */
package com.sylania.scientific.calculator.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void eachChoiceShowsOnTheCalculatorAfterBack() {
        // The remote Default_Theme (Light) is in place before the calculator starts.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings button is expected to finish the calculator, so the returning screen is a
        // new one built from the back intent.
        assertTrue(main.isFinishing());
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        settings.findViewById(R.id.themeDefault).performClick();
        settings.findViewById(R.id.vibrationSwitch).performClick();
        settings.findViewById(R.id.scientificSwitch).performClick();
        settings.findViewById(R.id.radianSwitch).performClick();
        ((Spinner) settings.findViewById(R.id.historySizeSpinner)).setSelection(0);
        // Lets the spinner's selection be delivered and any posted work run before settings is
        // left.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.settingBack).performClick();
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // The system's night mode, no longer the remote Light.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        main.findViewById(R.id.keypadButton5).performClick();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // A key press vibrates for 100 ms now that the vibration switch was flipped.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        assertEquals(View.VISIBLE, main.findViewById(R.id.advancedRowTop).getVisibility());
        assertEquals(main.getString(R.string.title_rad), ((TextView) main.findViewById(R.id.modeLabel)).getText().toString());
        // History size "Off" hides the history list.
        assertEquals(View.GONE, main.findViewById(R.id.history_list).getVisibility());
    }

    @Test
    public void themeChoiceShowsOnTheFirstCalculatorAfterBack() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Dark, Light and Dark again, so each change starts from a different theme, ending with
        // Default.
        for (int choice : new int[]{R.id.themeDark, R.id.themeLight, R.id.themeDark, R.id.themeDefault}) {
            screen = tapAndGo(screen, R.id.btn_settings);
            screen.get().findViewById(choice).performClick();
            screen = tapAndGo(screen, R.id.settingBack);
            // The window as drawn, not only the resources: the system here is light.
            int expected = choice == R.id.themeDark ? androidx.appcompat.R.color.background_material_dark : androidx.appcompat.R.color.background_material_light;
            // The decor background must be a ColorDrawable; colors are compared as ints.
            assertEquals(screen.get().getColor(expected), ((ColorDrawable) screen.get().getWindow().getDecorView().getBackground()).getColor());
        }
    }

    /** Taps the button, starts the screen it opens and closes the finished one, as the system would. */
    private static ActivityController<? extends Activity> tapAndGo(ActivityController<? extends Activity> from, int button) throws Exception {
        from.get().findViewById(button).performClick();
        // Idling lets a start posted by the click reach the shadow's queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from.get()).getNextStartedActivity();
        // Only one screen is alive at a time, as after a finish; the old controller is not used
        // again.
        from.pause().stop().destroy();
        // Class.forName loads whichever activity the intent names, so the same helper works in
        // both directions.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }
}
