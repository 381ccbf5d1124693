/*
 * Runs the language picker with ads on and its native ad enabled, picks Hindi and confirms. The
 * choice must be saved as "hi" in the StatusSaver preferences, become the default Locale, end the
 * first run and open MainActivity.
 */
package com.sylania.scientific.calculator.math.App_Open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void choosingALanguageStoresItEndsTheFirstRunAndOpensTheCalculator() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both values are stored before the activity is built.
        context.getSharedPreferences((String) null, 0).edit().putString("ads_Status", "on").putString("Is_language_Native", "true").commit();
        Language_Activity language = Robolectric.buildActivity(Language_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The language native ad fails to load, and its places close.
        assertEquals(View.GONE, language.findViewById(R.id.ad_containerAbove).getVisibility());

        language.findViewById(R.id.hindi_layout).performClick();
        View confirm = language.findViewById(R.id.confirm_layout);
        (confirm.getVisibility() == View.VISIBLE ? confirm : language.findViewById(R.id.confirm_layout_alt)).performClick();

        // The default "en" makes this fail if nothing was stored.
        assertEquals("hi", context.getSharedPreferences("StatusSaver", 0).getString("lan", "en"));
        assertEquals(new Locale("hi"), Locale.getDefault());
        assertFalse(MyPreference.isFirstTime(context));
        assertEquals(MainActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }
}
