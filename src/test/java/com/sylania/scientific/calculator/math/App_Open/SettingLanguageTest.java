/*
 * Robolectric tests of the language screen, plus the helper open that the other tests in this
 * package use to reach screens from the calculator. open follows the real path: it builds
 * MainActivity, clicks its settings button, builds Setting_Activity from the intent that click
 * started, clicks the given row and builds the screen that row starts. It idles the main looper at
 * each hop. The tests pick Spanish and confirm it, then check the stored language, the JVM default
 * Locale and the Spanish strings shown by the MainActivity that the confirm step starts.
 */
package com.sylania.scientific.calculator.math.App_Open;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;
import com.sylania.scientific.calculator.math.Setting_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingLanguageTest {

    @Test
    public void aLanguageChosenInTheSettingsShowsOnTheCalculator() {
        Setting_Language language = open(Setting_Language.class, R.id.languageRow);
        language.findViewById(R.id.spanish_layout).performClick();
        View confirm = language.findViewById(R.id.confirm_layout);
        (confirm.getVisibility() == View.VISIBLE ? confirm : language.findViewById(R.id.confirm_layout_alt)).performClick();

        assertEquals("es", new MyPreference(language).getLanguage());
        // Confirming also changes the JVM default locale, which stays changed for the rest of the
        // test.
        assertEquals(new Locale("es"), Locale.getDefault());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // These strings come from resources, so Spanish text here shows the new MainActivity was
        // built with the chosen language.
        assertEquals("Ajustes", main.findViewById(R.id.btn_settings).getContentDescription().toString());
        assertEquals("Historial", main.getString(R.string.history));
    }

    @Test
    public void theStoredLanguageIsConfirmedWithoutTappingItsRowAgain() {
        Setting_Language language = open(Setting_Language.class, R.id.languageRow);
        language.findViewById(R.id.spanish_layout).performClick();
        language.findViewById(R.id.confirm_layout).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());

        // Later, Spanish shows as the current language, and confirming it at once goes on to the calculator.
        Setting_Language again = open(Setting_Language.class, R.id.languageRow);
        // On reopening, the stored language is already selected, so the confirm button is visible
        // without tapping the Spanish row again.
        assertEquals(View.VISIBLE, again.findViewById(R.id.confirm_layout).getVisibility());
        again.findViewById(R.id.confirm_layout).performClick();
        assertEquals("es", new MyPreference(again).getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the settings from MainActivity, taps the given row and builds the screen it starts. */
    static <T extends Activity> T open(Class<T> screen, int row) {
        // The remote Default_Theme (Light) is in place before the calculator starts.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_settings).performClick();
        // Lets any work the click posted to the main looper run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(row).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Fails before building anything if the row starts a different screen from the one the
        // caller asked for.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The returned activity has gone through setup, so its views are created and ready for
        // clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
