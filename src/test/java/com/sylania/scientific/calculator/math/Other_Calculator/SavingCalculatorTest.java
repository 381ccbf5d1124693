/*
 * Opens the saving screen from the hub's card and fills three fields. Each row of the input table
 * names a field to focus, followed by the keys pressed into it. The equals key in the last row
 * runs the calculation, and then three result labels are read.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavingCalculatorTest {

    @Test
    public void depositRateAndPeriodGiveTheBalanceAndInterest() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        hub.findViewById(R.id.savingCardIntent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        Activity saving = Robolectric.buildActivity(Saving_Calculator.class, next).setup().get();

        // Deposit 1200 (keys 1, 2, 00), rate 5, period 12.
        int[][] input = {
                {R.id.etInitialDeposit, R.id.number_1, R.id.number_2, R.id.number_00},
                {R.id.etbInput, R.id.number_5},
                {R.id.etPeriod, R.id.number_1, R.id.number_2, R.id.equals}};
        for (int[] row : input) {
            saving.findViewById(row[0]).requestFocus();
            shadowOf(saving).setCurrentFocus(saving.findViewById(row[0]));
            for (int i = 1; i < row.length; i++) {
                saving.findViewById(row[i]).performClick();
            }
        }

        // The expected values fit: 1200 / 12 = 100 per period; 5% of 1200 = 60, which is 5.00 over
        // 12 periods; 1200 + 60 = 1260.
        assertEquals("Net amount: 1260.00", ((TextView) saving.findViewById(R.id.tvnbInput)).getText().toString());
        assertEquals("Deposit per period: 100.00", ((TextView) saving.findViewById(R.id.tvMonthly)).getText().toString());
        assertEquals("Interest per period: 5.00", ((TextView) saving.findViewById(R.id.tvTotalInterest)).getText().toString());
    }
}
