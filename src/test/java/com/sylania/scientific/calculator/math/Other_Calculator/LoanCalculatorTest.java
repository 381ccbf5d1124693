/*
 * Opens the loan calculator through the Other_Calculator hub's card and types into its fields with
 * the screen's own keypad buttons, then reads the result views as text. type() moves focus to a
 * field before pressing keys, since the keypad writes into whichever field has focus. The results
 * are recalculated as keys are pressed; the test has no separate calculate step.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {

    private Activity loan;

    private void open() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        hub.findViewById(R.id.loanCardIntent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        // Fails at once if the loan card starts some other screen.
        assertEquals(Loan_Calculator.class.getName(), next.getComponent().getClassName());
        loan = Robolectric.buildActivity(Loan_Calculator.class, next).setup().get();
    }

    private void type(int field, int... keys) {
        loan.findViewById(field).requestFocus();
        // Robolectric's getCurrentFocus returns only what is set on the shadow, so requestFocus
        // alone does not reach the keypad.
        shadowOf(loan).setCurrentFocus(loan.findViewById(field));
        for (int key : keys) {
            // Keys are pressed in order into the field set above.
            loan.findViewById(key).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) loan.findViewById(id)).getText().toString();
    }

    @Test
    public void amountRateAndYearsGiveThePaymentsAndAnEmptyFieldStopsTheCalculation() {
        open();
        type(R.id.loanAmountInput, R.id.button_1, R.id.button_2, R.id.button_0, R.id.button_00);
        type(R.id.interestRateInput, R.id.button_6);
        // Amount 12000, rate 6 and term 1; after buttonZeroFourteen the result views hold the
        // payments.
        type(R.id.loanTermInput, R.id.button_1, R.id.buttonZeroFourteen);
        // Values are parsed back out of their labels and compared within 0.001, since their full
        // digits depend on double rounding.
        assertEquals(1032.797, Double.parseDouble(text(R.id.monthlyPaymentView).replace("Monthly payment: ", "")), 0.001);
        assertEquals(393.566, Double.parseDouble(text(R.id.totalInterestView).replace("Total interest: ", "")), 0.001);
        assertEquals("Principal: 12000.0", text(R.id.principalView));
        // Total payment is principal plus interest: 12000 + 393.566.
        assertEquals(12393.566, Double.parseDouble(text(R.id.totalPaymentView).replace("Total payment: ", "")), 0.001);

        String payment = text(R.id.monthlyPaymentView);
        type(R.id.loanTermInput, R.id.buttonZeroSix, R.id.buttonZeroFourteen);
        // These keys leave the term field empty, and the payment shown before stays instead of
        // being recalculated.
        assertEquals("", text(R.id.loanTermInput));
        assertEquals(payment, text(R.id.monthlyPaymentView));
    }

    @Test
    public void aZeroRateSpreadsThePrincipalAndADotAloneIsRefused() {
        open();
        type(R.id.loanAmountInput, R.id.button_1, R.id.button_2, R.id.button_0, R.id.button_0);
        type(R.id.interestRateInput, R.id.button_0);
        type(R.id.loanTermInput, R.id.button_1, R.id.buttonZeroFourteen);
        // At zero rate the principal is split evenly: 1200 over 12 months is 100 per month, with
        // no interest.
        assertEquals("Monthly payment: 100.0", text(R.id.monthlyPaymentView));
        assertEquals("Total interest: 0.0", text(R.id.totalInterestView));
        assertEquals("Total payment: 1200.0", text(R.id.totalPaymentView));

        type(R.id.interestRateInput, R.id.buttonZeroSix, R.id.button_dot, R.id.buttonZeroFourteen);
        // A rate made of only a dot is refused, so the zero-rate result stays.
        assertEquals("Monthly payment: 100.0", text(R.id.monthlyPaymentView));
    }

    @Test
    public void keysVibrateOnlyWithTheVibrationPreference() {
        open();
        Vibrator vibrator = (Vibrator) loan.getSystemService(Context.VIBRATOR_SERVICE);
        type(R.id.loanAmountInput, R.id.button_1);
        // Vibration stays off until the preference is set.
        assertFalse(shadowOf(vibrator).isVibrating());

        // commit writes synchronously, so the very next key sees the preference.
        loan.getSharedPreferences("Vibration", 0).edit().putBoolean("vibration", true).commit();
        type(R.id.loanAmountInput, R.id.button_2);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        // Vibrating does not swallow the key: 1 then 2 give 12.
        assertEquals("12", text(R.id.loanAmountInput));
    }
}
