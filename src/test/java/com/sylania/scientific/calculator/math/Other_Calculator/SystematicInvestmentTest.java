/*
 * Drives the systematic investment screen opened from the hub: a date picked in its dialog, then a
 * monthly amount, a yearly rate and a tenure typed on its keypad, with months as the unit. One
 * test checks the picker's theme, the date label, the three results and the end date. The other
 * checks zero-rate output and that a bare dot as the rate is refused, leaving earlier results in
 * place.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystematicInvestmentTest {

    /**
     * Set by each test before type and text are used.
     */
    private Activity sip;

    /**
     * Focuses the field, marks it as the activity's current focus on the shadow, then clicks each
     * key in order.
     */
    private void type(int field, int... keys) {
        sip.findViewById(field).requestFocus();
        shadowOf(sip).setCurrentFocus(sip.findViewById(field));
        for (int key : keys) {
            sip.findViewById(key).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) sip.findViewById(id)).getText().toString();
    }

    @Test
    public void monthlyAmountRateAndMonthsGiveTheResultsFromThePickedDate() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        hub.findViewById(R.id.sipCardIntent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        sip = Robolectric.buildActivity(Systematic_Investment.class, next).setup().get();

        sip.findViewById(R.id.firstEMIButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("DatePickerDialogTheme", sip.getResources().getResourceEntryName(((ContextThemeWrapper) picker.getContext()).getThemeResId()));
        // DatePickerDialog months count from zero, so 2 is March: 5 Mar 2027.
        picker.updateDate(2027, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date callback run and relabel the button before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First EMI: 5 Mar 2027", text(R.id.firstEMIButton));

        sip.findViewById(R.id.rb_months).performClick();
        type(R.id.principalInput, R.id.btn1, R.id.btn0, R.id.btn00);
        type(R.id.interestInput, R.id.btn1, R.id.btn2);
        type(R.id.tenureInput, R.id.btn1, R.id.btn2, R.id.btnCalculate);

        // 1000 a month for 12 months invests 12000; at 12% a year, or 1% a month, 1000 × ((1.01^12
        // − 1) / 0.01) × 1.01 ≈ 12809.3, so the interest is 809.3.
        assertEquals("12000 ₹", text(R.id.sipResultText));
        assertEquals("809.3 ₹", text(R.id.interestResultText));
        assertEquals("12809.3 ₹", text(R.id.emiResultText));
        // Twelve months after the first instalment date picked above.
        assertEquals("5 Mar 2028", text(R.id.dateTextView));
    }

    @Test
    public void aZeroRateGivesTheSumInvestedAndADotAloneAsksForInputs() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        hub.findViewById(R.id.sipCardIntent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sip = Robolectric.buildActivity(Systematic_Investment.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        sip.findViewById(R.id.rb_months).performClick();
        type(R.id.principalInput, R.id.btn1, R.id.btn0, R.id.btn00);
        type(R.id.interestInput, R.id.btn0);
        type(R.id.tenureInput, R.id.btn1, R.id.btn2, R.id.btnCalculate);
        assertEquals("12000 ₹", text(R.id.sipResultText));
        // With a zero rate the outputs are expected without the currency sign.
        assertEquals("0", text(R.id.interestResultText));
        assertEquals("12000", text(R.id.emiResultText));

        // Cancel clears the rate, leaving only a dot; that must raise the toast and leave the
        // total from the previous run unchanged.
        type(R.id.interestInput, R.id.btnCancel, R.id.btnDot, R.id.btnCalculate);
        assertEquals("Enter Inputs", ShadowToast.getTextOfLatestToast());
        assertEquals("12000", text(R.id.emiResultText));
    }
}
