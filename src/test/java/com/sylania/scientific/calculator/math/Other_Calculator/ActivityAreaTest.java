/*
 * Opens the area converter through the Other_Calculator hub's card and checks the result for
 * several spinner pairs and keypad entries. The result text follows the chosen units each time
 * equals is pressed, and the typed amount stays until clear is pressed. Spinner positions are
 * fixed indexes into the unit list, so reordering that list breaks the test.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityAreaTest {

    @Test
    public void hectaresAndSquareKilometresConvert() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        hub.findViewById(R.id.unitConverterIntent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        Activity area = Robolectric.buildActivity(ActivityArea.class, next).setup().get();
        Spinner from = area.findViewById(R.id.spin_length_from);
        Spinner to = area.findViewById(R.id.spin_length_to);
        TextView result = area.findViewById(R.id.result_text);

        from.setSelection(5);
        to.setSelection(2);
        // These assertions pin index 5 to hectare and index 2 to m², so a change to the unit order
        // shows up here first.
        assertEquals("hectare", from.getSelectedItem());
        assertEquals("m²", to.getSelectedItem());
        area.findViewById(R.id.btn_1).performClick();
        area.findViewById(R.id.btn_equal).performClick();
        // One hectare is 10000 m², shown through Double.toString, hence the trailing .0.
        assertEquals("10000.0", result.getText().toString());

        area.findViewById(R.id.btn_clear).performClick();
        // After clear, dot then 5 enters .5; a leading dot is read as 0.5, giving 5000.0.
        area.findViewById(R.id.btn_dot).performClick();
        area.findViewById(R.id.btn_5).performClick();
        area.findViewById(R.id.btn_equal).performClick();
        assertEquals("5000.0", result.getText().toString());

        from.setSelection(3);
        to.setSelection(5);
        // Only the units change here; the .5 still in the field, converted to hectares, gives
        // 50.0, so index 3 is worth 100 hectares.
        area.findViewById(R.id.btn_equal).performClick();
        assertEquals("50.0", result.getText().toString());
    }
}
