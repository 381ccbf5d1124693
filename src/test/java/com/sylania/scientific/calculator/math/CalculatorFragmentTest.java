/*
 * Robolectric tests of the calculator that MainActivity hosts, driven only through clicks. press
 * clicks each id and then idles the main looper, so each key's posted updates land before the next
 * key. text reads a TextView by id. expressionInput holds the typed expression and resultDisplay
 * the live result; equals moves the result into the expression and clears the result line.
 * Settings are written to SharedPreferences before start, and start may be called again within a
 * test to rebuild the activity so it reads them afresh.
 */
package com.sylania.scientific.calculator.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced by each start, so the helpers always act on the most recent activity.
     */
    private MainActivity activity;

    /** Opens MainActivity as the splash does on a later run; it hosts CalculatorFragment. */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void chooseFromHistoryMenu(int position) {
        press(R.id.menuButton);
        // The history menu is a popup window whose content view is a ListView; the position
        // selects its entry.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A null view is passed because only the list's item-click listener and the position are
        // needed.
        menu.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keypadCalculates() {
        start();
        press(R.id.keypadButton1, R.id.keypadButton2, R.id.divideButton, R.id.keypadButton4, R.id.plusButton, R.id.keypadButton3,
                R.id.multiplyButton, R.id.parenthesisButton, R.id.keypadButton4, R.id.minusButton, R.id.keypadButton1, R.id.parenthesisButton);
        // 12/4 + 3×(4-1) = 3 + 9 = 12; the single parenthesis key opened a group after × and
        // closed it after 1.
        assertEquals("12/4+3×(4-1)", text(R.id.expressionInput));
        assertEquals("12", text(R.id.resultDisplay));
        press(R.id.equalsButton);
        assertEquals("12", text(R.id.expressionInput));
        // After equals the result line is empty and the expression holds the result.
        assertEquals("", text(R.id.resultDisplay));

        press(R.id.clearButton, R.id.keypadButton1, R.id.dotButton, R.id.keypadButton5, R.id.multiplyButton, R.id.keypadButton5, R.id.keypadButton10, R.id.moduloButton);
        // keypadButton10 types 0 (sin(30) = 0.5 below), so this is 1.5×50 = 75, and the modulo key
        // then gives 75/100 = 0.75.
        assertEquals("0.75", text(R.id.resultDisplay));
        // A point after an operator starts the next number and keeps the operator.
        press(R.id.clearButton, R.id.keypadButton1, R.id.keypadButton2, R.id.multiplyButton, R.id.dotButton, R.id.keypadButton5);
        assertEquals("12×.5", text(R.id.expressionInput));
        // 12×0.5 = 6.
        assertEquals("6", text(R.id.resultDisplay));

        // Backspace regroups the digits; the grouped text still evaluates.
        press(R.id.clearButton, R.id.keypadButton1, R.id.keypadButton2, R.id.keypadButton3, R.id.keypadButton4, R.id.keypadButton5, R.id.backspaceButton);
        // 12345 minus its last digit is 1234, which is shown grouped; the result is computed with
        // the comma ignored.
        assertEquals("1,234", text(R.id.expressionInput));
        assertEquals("1234", text(R.id.resultDisplay));
        press(R.id.equalsButton);
        // The result copied back by equals is not grouped.
        assertEquals("1234", text(R.id.expressionInput));

        // ( ) after the divide key opens a group.
        press(R.id.clearButton, R.id.parenthesisButton, R.id.keypadButton9, R.id.divideButton, R.id.parenthesisButton, R.id.keypadButton1,
                R.id.plusButton, R.id.keypadButton2, R.id.parenthesisButton, R.id.parenthesisButton);
        // 9/(1+2) = 3; the last press closes the outer group.
        assertEquals("(9/(1+2))", text(R.id.expressionInput));
        assertEquals("3", text(R.id.resultDisplay));

        press(R.id.clearButton, R.id.parenthesisButton, R.id.factorialButton);
        // A factorial straight after an opening parenthesis is refused with a toast and is not
        // typed.
        assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
        press(R.id.plusButton, R.id.equalsButton);
        // "(+" cannot be evaluated, so equals shows Error on the result line.
        assertEquals("Error", text(R.id.resultDisplay));
    }

    @Test
    public void scientificKeys() {
        start();
        // The scientific rows start hidden unless the Scientific preference is set.
        assertEquals(View.GONE, activity.findViewById(R.id.advancedRowTop).getVisibility());
        press(R.id.advancedToggle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.advancedRowTop).getVisibility());
        assertEquals("DEG", text(R.id.modeLabelRest));
        press(R.id.sinLabel, R.id.keypadButton3, R.id.keypadButton10, R.id.parenthesisButton);
        // In DEG mode, sin(30) = 0.5.
        assertEquals("0.5", text(R.id.resultDisplay));
        press(R.id.clearButton, R.id.inverseLabel, R.id.sinLabel, R.id.keypadButton1, R.id.parenthesisButton);
        assertEquals("asin(1)", text(R.id.expressionInput));
        // asin(1) is 90 in degrees.
        assertEquals("90", text(R.id.resultDisplay));
        press(R.id.clearButton, R.id.inverseLabel, R.id.lnLabel, R.id.eulerLabel, R.id.parenthesisButton, R.id.plusButton,
                R.id.logLabel, R.id.keypadButton1, R.id.keypadButton10, R.id.keypadButton10, R.id.parenthesisButton);
        assertEquals("3", text(R.id.resultDisplay));
        press(R.id.clearButton, R.id.keypadButton2, R.id.powerButton, R.id.keypadButton3, R.id.plusButton, R.id.keypadButton3,
                R.id.factorialButton, R.id.plusButton, R.id.sqrtButton, R.id.keypadButton9);
        assertEquals("2^3+3!+√9", text(R.id.expressionInput));
        // 8 + 6 + 3 = 17.
        assertEquals("17", text(R.id.resultDisplay));
        // With INV the √ key writes "#", the modulo.
        press(R.id.clearButton, R.id.keypadButton9, R.id.inverseLabel, R.id.sqrtButton, R.id.keypadButton4);
        // 9 # 4 gives the remainder 1.
        assertEquals("1", text(R.id.resultDisplay));
        press(R.id.equalsButton, R.id.inverseLabel);
        // INV pressed after equals leaves the copied result unchanged.
        assertEquals("1", text(R.id.expressionInput));
        press(R.id.clearButton, R.id.keypadButton1, R.id.keypadButton3, R.id.factorialButton);
        // 13! = 6227020800, shown in full with no exponent.
        assertEquals("6227020800", text(R.id.resultDisplay));
        press(R.id.clearButton, R.id.piButton);
        // π is shown rounded to three decimals.
        assertEquals("3.142", text(R.id.resultDisplay));
        press(R.id.clearButton, R.id.modeLabelRest, R.id.sinLabel, R.id.keypadButton3, R.id.keypadButton10, R.id.parenthesisButton);
        assertEquals("RAD", text(R.id.modeLabelRest));
        // Tapping the mode label switches to RAD, where sin(30 rad) is about -0.988.
        assertEquals("-0.988", text(R.id.resultDisplay));

        // The Scientific and Radian settings open the keys and radians at start-up.
        context.getSharedPreferences("Scientific", 0).edit().putBoolean("scientific", true).commit();
        context.getSharedPreferences("Radian", 0).edit().putBoolean("radian", true).commit();
        // Rebuilding the activity makes it read both preferences at start-up.
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.advancedRowTop).getVisibility());
        assertEquals("RAD", text(R.id.modeLabelRest));
    }

    @Test
    public void germanLanguageKeepsTheDecimalPoint() {
        // The "de" language changes the JVM default locale, so the old one is kept here and
        // restored in finally for later tests.
        Locale before = Locale.getDefault();
        context.getSharedPreferences("StatusSaver", 0).edit().putString("lan", "de").commit();
        try {
            start();
            press(R.id.keypadButton1, R.id.dotButton, R.id.keypadButton5, R.id.multiplyButton, R.id.keypadButton2);
            // 1.5×2 = 3: the dot key still types a point that evaluates under German.
            assertEquals("3", text(R.id.resultDisplay));
            press(R.id.clearButton, R.id.keypadButton1, R.id.divideButton, R.id.keypadButton2, R.id.equalsButton);
            // 1/2 is written back as 0.5 with a point, and it keeps working in the next
            // calculation.
            assertEquals("0.5", text(R.id.expressionInput));
            press(R.id.plusButton, R.id.keypadButton1, R.id.equalsButton);
            assertEquals("1.5", text(R.id.expressionInput));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void historyRecordsCalculations() {
        // NoteCount "2" caps the history at two entries: three calculations are made below, and
        // the oldest one, 2×1, is dropped.
        context.getSharedPreferences("NoteCount", 0).edit().putString("NoteCount", "2").commit();
        start();
        for (int key : new int[]{R.id.keypadButton1, R.id.keypadButton2, R.id.keypadButton3}) {
            press(R.id.clearButton, R.id.keypadButton2, R.id.multiplyButton, key, R.id.equalsButton);
        }
        RecyclerView list = activity.findViewById(R.id.history_list);
        List<History> items = ((HistoryAdapter) list.getAdapter()).items;
        assertEquals(2, items.size());
        // Index 0 holds the oldest entry that was kept.
        assertEquals("2×2", items.get(0).getCalculation());

        // Measuring and laying out by hand makes the RecyclerView create its row views; 2000
        // pixels of height fit both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        // Child 1 is the newest row, 2×3 = 6.
        View newest = list.getChildAt(1);
        assertEquals("2×3", ((TextView) newest.findViewById(R.id.history_item_calculation)).getText().toString());
        assertEquals("6", ((TextView) newest.findViewById(R.id.history_item_result)).getText().toString());
        assertFalse(((TextView) newest.findViewById(R.id.history_item_time)).getText().toString().isEmpty());
        press(R.id.clearButton);
        // Tapping a row loads its calculation and result back into the calculator.
        newest.performClick();
        assertEquals("2×3", text(R.id.expressionInput));
        assertEquals("6", text(R.id.resultDisplay));
        // The cursor is at the end, so the next keys extend the calculation.
        press(R.id.plusButton, R.id.keypadButton1);
        assertEquals("2×3+1", text(R.id.expressionInput));

        // Menu position 1 expands the sliding history panel.
        chooseFromHistoryMenu(1);
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // The panel is drawn after each 16 ms step so its movement can advance; 60 steps cover
        // about 0.96 s of fake time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas(frame));
        }
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, ((SlidingUpPanelLayout) activity.findViewById(R.id.sliding_layout)).getPanelState());

        // A rebuilt activity loads the saved history.
        start();
        items = ((HistoryAdapter) ((RecyclerView) activity.findViewById(R.id.history_list)).getAdapter()).items;
        // The saved list keeps the chosen size too.
        assertEquals(2, items.size());
        assertEquals("2×3", items.get(items.size() - 1).getCalculation());
        // Menu position 0 clears the history, both in the adapter's list and in saved storage.
        chooseFromHistoryMenu(0);
        assertEquals(0, items.size());
        assertEquals(0, new MyPreferences(context).loadHistory().size());

        context.getSharedPreferences("NoteCount", 0).edit().putString("NoteCount", "0").commit();
        start();
        // With NoteCount "0" the history list is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.history_list).getVisibility());
    }
}
