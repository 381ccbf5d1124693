/*
 * Opens the salary screen as a user would, from the hub's card, then types an amount and a
 * percentage on the on-screen keypad and reads the two result labels. The keys write into
 * whichever field has focus, so each field is focused before its keys are pressed.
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
public class SalaryCalculatorTest {

    @Test
    public void amountAndPercentGiveTheNetAndDeductedAmounts() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        hub.findViewById(R.id.salaryCardIntent).performClick();
        // Runs anything the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        Activity salary = Robolectric.buildActivity(Salary_Calculator.class, next).setup().get();

        salary.findViewById(R.id.etaInput).requestFocus();
        // Also marks the field as the activity's current focus on the shadow, so code that asks
        // the activity for its focus gets this field.
        shadowOf(salary).setCurrentFocus(salary.findViewById(R.id.etaInput));
        // Keys 5, 0, 00, 0 type 50000.
        for (int key : new int[] {R.id.number_5, R.id.number_0, R.id.number_00, R.id.number_0}) {
            salary.findViewById(key).performClick();
        }
        salary.findViewById(R.id.etbInput).requestFocus();
        shadowOf(salary).setCurrentFocus(salary.findViewById(R.id.etbInput));
        for (int key : new int[] {R.id.number_1, R.id.number_0, R.id.equals}) {
            salary.findViewById(key).performClick();
        }

        // 10% of 50000 is the 5000 deducted, leaving 45000; both are shown with a trailing .0.
        assertEquals("Net amount: 45000.0", ((TextView) salary.findViewById(R.id.tvnbInput)).getText().toString());
        assertEquals("Deducted amount: 5000.0", ((TextView) salary.findViewById(R.id.tvdInput)).getText().toString());
    }
}
