/*
 * Starts the unit screen directly, without an intent, and checks that the first child of its root
 * view shows the unit title string.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

    @Test
    public void opensWithItsLayout() {
        Activity unit = Robolectric.buildActivity(Unit_Activity.class).setup().get();
        ViewGroup root = unit.findViewById(R.id.main);
        // getChildAt(0) must be a TextView or the cast fails.
        assertEquals(unit.getString(R.string.unit_title), ((TextView) root.getChildAt(0)).getText().toString());
    }
}
