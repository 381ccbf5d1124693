/*
 * Exercises the hub and the screens behind its cards under Robolectric. click() takes the intent a
 * view would start, and start() builds that activity from the intent, so each screen starts the
 * way the hub starts it. keys() sets the focus the keypads write into, and pickDate() sets a
 * DatePickerDialog and confirms it. Results are checked as the exact label text each screen
 * writes, so any format change shows up here. Favourite flags are stored in the MyPreferences file
 * and read again by each new hub.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

/**
 * The hub of other calculators, its favourites, and the age, BMI, discount, GST/VAT, percentage
 * and tip calculators, each opened from the hub's own card.
 */
@RunWith(RobolectricTestRunner.class)
public class Other_CalculatorTest {

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent without starting it, so the clicked activity stays usable for more
        // clicks; null means nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        // Checks the intent's target before building, so a card that leads to the wrong screen
        // fails here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens a calculator the way the hub does: its card, then the started intent. */
    private static <T extends Activity> T open(int card, Class<T> screen) {
        // A fresh hub is built on each call, while anything it stores in preferences carries over.
        return start(click(Robolectric.buildActivity(Other_Calculator.class).setup().get(), card), screen);
    }

    /** Presses keypad keys into a field; Robolectric's getCurrentFocus gives only what is set. */
    private static void keys(Activity activity, EditText field, int... ids) {
        // Only the shadow's focus is set; the keypads write into whatever getCurrentFocus returns.
        shadowOf(activity).setCurrentFocus(field);
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private static void pickDate(Activity activity, int layout, int year, int month, int day) {
        activity.findViewById(layout).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in DatePickerDialog, so 7 is August; the positive button
        // applies the date the way a user's OK does.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hubFromMainOpensEveryCalculatorAndBackReturnsToMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Other_Calculator hub = start(click(main, R.id.btn_other_calc), Other_Calculator.class);

        int[] cards = {R.id.gstCardIntent, R.id.loanCardIntent, R.id.salaryCardIntent, R.id.savingCardIntent,
                R.id.tipCardIntent, R.id.percentageCardIntent, R.id.discountCardIntent, R.id.ageCardIntent,
                R.id.bmiCardIntent, R.id.currencyCardIntent, R.id.sipCardIntent, R.id.unitConverterIntent};
        Class<?>[] screens = {GST_VAT_Calculator.class, Loan_Calculator.class, Salary_Calculator.class,
                Saving_Calculator.class, Tip_Calculator.class, Percentage_Calculator.class, Discount_Calculator.class,
                AgeCalcScreen.class, BMI_Calculator.class, CurrencyCalcScreen.class, Systematic_Investment.class,
                ActivityArea.class};
        // From the third click on, the ad gate loads an interstitial; "no fill" still opens the screen.
        for (int i = 0; i < cards.length; i++) {
            // Each card is checked by its intent only, so the same hub takes every click without
            // being left.
            assertEquals(screens[i].getName(), click(hub, cards[i]).getComponent().getClassName());
        }

        // The back arrow starts MainActivity and finishes the hub rather than leaving it on the
        // stack.
        assertEquals(MainActivity.class.getName(), click(hub, R.id.backId).getComponent().getClassName());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void favouritesFlipFlagsAndIconsAndTheHubRowShowsExactlyTheFlagged() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        // With nothing flagged, the favourites title and row are hidden.
        assertEquals(View.GONE, hub.sectionTitle.getVisibility());
        assertEquals(View.GONE, hub.horizontalScroll.getVisibility());

        Favourite_Activity favourites = start(click(hub, R.id.favouriteIntent), Favourite_Activity.class);
        SharedPreferences prefs = favourites.getSharedPreferences("MyPreferences", 0);
        favourites.findViewById(R.id.layout_BMI_Calc).performClick();
        favourites.findViewById(R.id.layout_GST_Calc).performClick();
        favourites.findViewById(R.id.layout_Age_Calc).performClick();
        // Each layout toggles an int flag, 1 or 0, under the calculator's key and swaps the add
        // icon to match.
        assertEquals(1, prefs.getInt("Age_Calc", -1));
        assertEquals(R.drawable.ic_add_active, shadowOf(favourites.ageIcon.getDrawable()).getCreatedFromResId());
        favourites.findViewById(R.id.layout_Age_Calc).performClick();
        // A second tap clears the flag, leaving only BMI and GST set.
        assertEquals(0, prefs.getInt("Age_Calc", -1));
        assertEquals(R.drawable.ic_add_invisible, shadowOf(favourites.ageIcon.getDrawable()).getCreatedFromResId());
        assertEquals(1, prefs.getInt("BMI_Calc", -1));
        assertEquals(1, prefs.getInt("GST_Calc", -1));

        // The back arrow leads to a new hub, which reads the flags as it starts.
        hub = start(click(favourites, R.id.backbtnfavcal), Other_Calculator.class);
        assertEquals(View.VISIBLE, hub.horizontalScroll.getVisibility());
        assertEquals(View.VISIBLE, hub.bmiLayout.getVisibility());
        assertEquals(View.VISIBLE, hub.gstLayout.getVisibility());
        for (View row : new View[]{hub.ageLayout, hub.loanLayout, hub.salaryLayout, hub.savingLayout, hub.tipLayout,
                hub.percentageLayout, hub.sipLayout, hub.discountLayout, hub.unitLayout, hub.currencyLayout}) {
            // Rows of unflagged calculators stay hidden, so the row holds exactly the flagged
            // ones.
            assertEquals(View.GONE, row.getVisibility());
        }
        // A flagged row opens its calculator just as its card does.
        assertEquals(BMI_Calculator.class.getName(), click(hub, R.id.bmiCalcIntent).getComponent().getClassName());
    }

    @Test
    public void backFromFavouritesReturnsToTheHubInsteadOfStackingAnother() {
        Other_Calculator hub = Robolectric.buildActivity(Other_Calculator.class).setup().get();
        Favourite_Activity favourites = start(click(hub, R.id.favouriteIntent), Favourite_Activity.class);
        Intent arrow = click(favourites, R.id.backbtnfavcal);
        favourites.onBackPressed();
        for (Intent back : new Intent[]{arrow, shadowOf(favourites).getNextStartedActivity()}) {
            assertEquals(Other_Calculator.class.getName(), back.getComponent().getClassName());
            // The mask keeps only the CLEAR_TOP bit, so other flags on the intent don't affect the
            // check; both the arrow and system back must return to the existing hub.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Test
    public void ageGivesYearsMonthsDaysAndNextBirthday() {
        AgeCalcScreen age = open(R.id.ageCardIntent, AgeCalcScreen.class);
        pickDate(age, R.id.ll_date_birth, 2000, 7, 5);
        // Birth 5 Aug 2000 and current date 10 Mar 2024.
        pickDate(age, R.id.ll_date_current, 2024, 2, 10);
        assertEquals("05", text(age, R.id.tv_birth_date));
        assertEquals("Aug", text(age, R.id.tv_birth_month));

        age.findViewById(R.id.tv_calculate).performClick();
        // From birth to current date is 23 years, 7 months and 5 days; the next birthday on 5 Aug
        // is 4 whole months away.
        assertEquals("23", text(age, R.id.tv_year_difference));
        assertEquals("7", text(age, R.id.tv_month_diff));
        assertEquals("5", text(age, R.id.tv_day_diff));
        assertEquals("4", text(age, R.id.tv_month_remainder));

        pickDate(age, R.id.ll_date_birth, 2025, 0, 1);
        age.findViewById(R.id.tv_calculate).performClick();
        // A future birth date shows a toast and leaves the earlier results in place.
        assertEquals("Birthday can't in future", ShadowToast.getTextOfLatestToast());
        assertEquals("23", text(age, R.id.tv_year_difference));
    }

    @Test
    public void ageRemainderAtAMonthEndCountsToTheNextBirthday() {
        AgeCalcScreen age = open(R.id.ageCardIntent, AgeCalcScreen.class);
        pickDate(age, R.id.ll_date_birth, 2000, 3, 30);
        pickDate(age, R.id.ll_date_current, 2024, 2, 30);
        age.findViewById(R.id.tv_calculate).performClick();
        // Birth 30 Apr 2000 and current date 30 Mar 2024 give 23 years, and the birthday lies
        // exactly 1 month and 0 days ahead even though March has 31 days.
        assertEquals("23", text(age, R.id.tv_year_difference));
        assertEquals("1", text(age, R.id.tv_month_remainder));
        assertEquals("0", text(age, R.id.tv_day_remainder));
    }

    @Test
    public void ageCalculatorStartedDirectlyGivesAgeAtTheTargetDate() {
        // Built directly, not from the hub; this screen computes as soon as both dates are picked,
        // with no calculate button.
        Age_Calculator age = Robolectric.buildActivity(Age_Calculator.class).setup().get();
        pickDate(age, R.id.birthDateButton, 2000, 7, 15);
        pickDate(age, R.id.targetDateButton, 2024, 2, 10);
        assertEquals("Age: 23 years", age.ageText.getText().toString());
        // Birthday 15 Aug and target 10 Mar give 5 whole months, while the days figure counts
        // every day up to the birthday, 21 + 30 + 31 + 30 + 31 + 15 = 158, rather than the days
        // left over after the months.
        assertEquals("Next Birthday: 5 months, 158 days", age.nextBirthdayText.getText().toString());

        pickDate(age, R.id.birthDateButton, 2020, 2, 1);
        pickDate(age, R.id.targetDateButton, 2021, 2, 1);
        // A target date on the birthday itself counts that year as complete.
        assertEquals("Age: 1 years", age.ageText.getText().toString());

        pickDate(age, R.id.birthDateButton, 2000, 1, 1);
        pickDate(age, R.id.targetDateButton, 2024, 0, 31);
        // Birthday 1 Feb and target 31 Jan: the birthday is the next day.
        assertEquals("Next Birthday: 0 months, 1 days", age.nextBirthdayText.getText().toString());
    }

    @Test
    public void ageCalculatorCountsWholeDaysAcrossADaylightSavingChange() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is JVM-wide, so it is set for this test only and restored in finally
        // for the others.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            Age_Calculator age = Robolectric.buildActivity(Age_Calculator.class).setup().get();
            pickDate(age, R.id.birthDateButton, 2000, 3, 1);
            pickDate(age, R.id.targetDateButton, 2024, 2, 1);
            // 1 Mar to 1 Apr 2024 in Berlin includes the spring clock change, so one day lasts 23
            // hours; 31 comes out only if calendar days are counted rather than 24-hour spans.
            assertEquals("Next Birthday: 1 months, 31 days", age.nextBirthdayText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bmiFromKeypadGivesValueAndCategory() {
        BMI_Calculator bmi = open(R.id.bmiCardIntent, BMI_Calculator.class);
        keys(bmi, bmi.weightEditText, R.id.button7, R.id.button0);
        keys(bmi, bmi.heightEditText, R.id.button1, R.id.button7, R.id.button5, R.id.buttonCalculate);
        // Weight 70 and height 175 give 70 / 1.75² = 22.857, shown with two decimals.
        assertEquals("Your BMI is: 22.86", bmi.bmiResultText.getText().toString());
        assertEquals("Normal", bmi.bmiCategoryText.getText().toString());
    }

    @Test
    public void discountGivesSavingAndFinalPriceAndRefusesAnEmptyField() {
        Discount_Calculator discount = open(R.id.discountCardIntent, Discount_Calculator.class);
        keys(discount, discount.priceEditText, R.id.button2, R.id.button00, R.id.buttonCalculate);
        // With the discount field still empty, calculating leaves the label without a value.
        assertEquals("Final price: ", discount.finalPriceText.getText().toString());

        keys(discount, discount.discountEditText, R.id.button1, R.id.button5, R.id.buttonCalculate);
        assertEquals("Final price: 170.00", discount.finalPriceText.getText().toString());
        assertEquals("Savings: 30.00", discount.savingsText.getText().toString());
        // Price 200 less 15 % is 170, a saving of 30.
        assertEquals("Savings percentage: 15.00", discount.savingsPercentText.getText().toString());
    }

    @Test
    public void gstChipsAddOrRemoveTaxAndColourTheChosenChip() {
        GST_VAT_Calculator gst = open(R.id.gstCardIntent, GST_VAT_Calculator.class);
        int green = gst.getColor(R.color.green);
        int key = gst.getColor(R.color.keyColor);
        gst.inputAmount.setText("1000");
        // Setting the text alone recalculates, at the 28 % chip chosen when the screen opens: 1000
        // + 280.
        assertEquals("1280.00", gst.totalAmount.getText().toString());
        assertEquals(green, gst.rate28Label.getBackgroundTintList().getDefaultColor());

        gst.rate18Label.performClick();
        assertEquals("1180.00", gst.totalAmount.getText().toString());
        // At 18 % the tax is 180, split evenly, so CGST is 90.
        assertEquals("90.00", gst.cgstAmount.getText().toString());
        assertEquals(green, gst.rate18Label.getBackgroundTintList().getDefaultColor());
        assertEquals(gst.getColor(R.color.Backwhite), gst.rate18Label.getCurrentTextColor());
        // Only the chosen chip is green; the previous one returns to keyColor.
        assertEquals(key, gst.rate28Label.getBackgroundTintList().getDefaultColor());

        gst.removeButton.performClick();
        // Remove takes tax out of a gross amount: 1000 / 1.18 = 847.46, leaving 152.54 as tax.
        assertEquals("847.46", gst.totalAmount.getText().toString());
        assertEquals("152.54", gst.taxAmount.getText().toString());

        gst.customRateLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("10");
        dialog.findViewById(R.id.confirm).performClick();
        // A custom rate is shown on the 18 % chip and applied in remove mode: 1000 / 1.10 =
        // 909.09.
        assertEquals("10%", gst.rate18Label.getText().toString());
        assertEquals("909.09", gst.totalAmount.getText().toString());
        gst.inputAmount.setText("1100");
        // 1100 / 1.10 = 1000 with tax 100, so both the custom rate and remove mode hold for new
        // input.
        assertEquals("1000.00", gst.totalAmount.getText().toString());
        assertEquals("100.00", gst.taxAmount.getText().toString());
        // A chip tapped again applies and shows its fixed rate.
        gst.rate28Label.performClick();
        gst.rate18Label.performClick();
        assertEquals("18%", gst.rate18Label.getText().toString());
        // Back at 18 % and still in remove mode: 1100 / 1.18 = 932.20.
        assertEquals("932.20", gst.totalAmount.getText().toString());
    }

    @Test
    public void percentageFromKeypad() {
        Percentage_Calculator percentage = open(R.id.percentageCardIntent, Percentage_Calculator.class);
        keys(percentage, percentage.valueInput, R.id.button_8, R.id.button_0);
        keys(percentage, percentage.percentInput, R.id.button_1, R.id.button_5, R.id.buttonZeroFourteen);
        // 15 % of 80 is 12, shown with two decimals.
        assertEquals("Result: 12.00", percentage.resultView.getText().toString());
    }

    @Test
    public void aDotAloneOrTwoDotsAreRefusedLikeAnEmptyField() {
        BMI_Calculator bmi = open(R.id.bmiCardIntent, BMI_Calculator.class);
        keys(bmi, bmi.weightEditText, R.id.buttonDot);
        keys(bmi, bmi.heightEditText, R.id.button1, R.id.button7, R.id.button5, R.id.buttonCalculate);
        // Each screen treats a lone dot, or two dots, as no input and leaves its labels without a
        // value.
        assertEquals("Your BMI is: ", bmi.bmiResultText.getText().toString());

        Discount_Calculator discount = open(R.id.discountCardIntent, Discount_Calculator.class);
        keys(discount, discount.priceEditText, R.id.button2, R.id.button00);
        keys(discount, discount.discountEditText, R.id.buttonDot, R.id.buttonDot, R.id.buttonCalculate);
        assertEquals("Final price: ", discount.finalPriceText.getText().toString());

        Percentage_Calculator percentage = open(R.id.percentageCardIntent, Percentage_Calculator.class);
        keys(percentage, percentage.valueInput, R.id.button_dot);
        keys(percentage, percentage.percentInput, R.id.button_1, R.id.button_5, R.id.buttonZeroFourteen);
        assertEquals("Result: ", percentage.resultView.getText().toString());
    }

    @Test
    public void tipGivesTipAndTotalPerPersonAndRefusesAnEmptyField() {
        Tip_Calculator tip = open(R.id.tipCardIntent, Tip_Calculator.class);
        keys(tip, tip.billAmount, R.id.two, R.id.doublee0);
        keys(tip, tip.peopleCount, R.id.four, R.id.equals);
        // With the tip field empty, the totals stay blank.
        assertEquals("Total bill: ", tip.totalAmountText.getText().toString());

        keys(tip, tip.tipPercent, R.id.one, R.id.five, R.id.equals);
        assertEquals("Total bill: 230.00", tip.totalAmountText.getText().toString());
        assertEquals("Tip amount: 30.00", tip.tipAmountText.getText().toString());
        assertEquals("Total per person: 57.50", tip.perPersonTotalText.getText().toString());
        // A 15 % tip on a bill of 200 is 30, making 230 in total; split over 4 people that is
        // 57.50 each, 7.50 of it tip.
        assertEquals("Tip per person: 7.50", tip.perPersonTipText.getText().toString());
    }
}
