/*
 * Runs a tip calculator screen that is driven by an on-screen keypad rather than the system
 * keyboard. onCreate applies the saved language to both the activity and application resources,
 * inflates the layout and finds the three input fields and four result labels. It also blocks the
 * soft keyboard, so text is entered through the keypad buttons handled in onClick. onClick acts on
 * whichever input field has focus: digit, double-zero and decimal keys append, delete removes the
 * character before the cursor, reset clears everything, and equals writes the tip, the total and
 * the per-person figures. onResume reapplies the system-bar styling each time the screen returns.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.MyPreferences;
import com.sylania.scientific.calculator.math.R;

import java.util.Locale;

import unnamed.MiscHelpers;
import unnamed.SharedCallbacks;

/**
 * The view fields are filled once in onCreate, and onClick relies on them being set, so it must
 * not run before setContentView and the findViewById calls.
 */
public class Tip_Calculator extends AppCompatActivity {
    public EditText billAmount, peopleCount, tipPercent;
    public TextView totalAmountText, tipAmountText, perPersonTotalText, perPersonTipText;
    public Vibrator vibrator;
    public ImageView backButton;

    /**
     * Dispatches a keypad press by the pressed view's id. Everything depends on getCurrentFocus():
     * if no EditText has focus, every key does nothing, reset and equals included. Each branch
     * first vibrates for 100 ms when the vibration preference is on.
     */
    public void onClick(View buttonView) {
        int selectedId = buttonView.getId();
        View view = this.getCurrentFocus();
        if (view instanceof EditText) {
            EditText calculation = (EditText) view;

            if (selectedId == R.id.delete) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                // Deletes the character just before the selection start. With text 12.5 and the
                // cursor after the 2, pos is 2, so the text becomes 1 plus .5, which is 1.5, and
                // the cursor moves to 1. At position 0 nothing changes.
                int pos = calculation.getSelectionStart();
                if (pos > 0) {
                    String text = calculation.getText().toString();
                    text = text.substring(0, pos - 1) + text.substring(pos);
                    calculation.setText(text);
                    calculation.setSelection(pos - 1);
                }
            } else if (selectedId == R.id.reseet) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                billAmount.setText("");
                peopleCount.setText("");
                tipPercent.setText("");

                totalAmountText.setText(getResources().getString(R.string.total_bill_placeholder));
                tipAmountText.setText(getResources().getString(R.string.tip_amount_placeholder));
                perPersonTotalText.setText(getResources().getString(R.string.per_person_total_placeholder));
                perPersonTipText.setText(getResources().getString(R.string.per_person_tip_placeholder));
            } else if (selectedId == R.id.zero) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                // Digit keys append at the end of the text wherever the cursor sits, whereas
                // delete works at the cursor.
                calculation.append("0");
            } else if (selectedId == R.id.doublee0) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("00");
            } else if (selectedId == R.id.one) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("1");
            } else if (selectedId == R.id.two) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("2");
            } else if (selectedId == R.id.three) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("3");
            } else if (selectedId == R.id.four) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("4");
            } else if (selectedId == R.id.five) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("5");
            } else if (selectedId == R.id.six) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("6");
            } else if (selectedId == R.id.seven) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("7");
            } else if (selectedId == R.id.eight) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("8");
            } else if (selectedId == R.id.nine) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                calculation.append("9");
            } else if (selectedId == R.id.decimal) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                // Nothing here stops a second dot or a dot in the people field. Such text makes
                // the parse in equals throw NumberFormatException, and the labels stay as they
                // were.
                calculation.append(".");
            } else if (selectedId == R.id.equals) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("CALC121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                // Results are computed only when none of the three fields matches the empty string
                // under MiscHelpers.textEqualsIgnoreCase; otherwise the labels keep their current
                // text.
                if (!MiscHelpers.textEqualsIgnoreCase(billAmount, "")
                        && !MiscHelpers.textEqualsIgnoreCase(peopleCount, "")
                        && !MiscHelpers.textEqualsIgnoreCase(tipPercent, "")) {
                    try {
                        double bill = Double.parseDouble(billAmount.getText().toString());
                        // People must be a whole number. Integer.parseInt rejects 2.5, or a value
                        // beyond int range, with NumberFormatException, which the catch below
                        // absorbs.
                        int people = Integer.parseInt(peopleCount.getText().toString());
                        // A people count of zero has no share, so it is skipped like invalid input.
                        if (people == 0) return;
                        double tipPercentage = Double.parseDouble(tipPercent.getText().toString());

                        // Worked example: bill 50, tip 10 and people 2 give tipAmount 0.10 × 50 =
                        // 5, totalAmount 55, perPersonTotal 27.5 and perPersonTip 2.5. These are
                        // shown with two decimals as 55.00, 5.00, 27.50 and 2.50.
                        double tipAmount = (tipPercentage / 100) * bill;
                        double totalAmount = bill + tipAmount;
                        double perPersonTotal = totalAmount / people;
                        double perPersonTip = tipAmount / people;

                        // Each placeholder string has %.2f appended and is used as the format
                        // pattern, so the number follows the placeholder text. Locale.getDefault()
                        // is the language set in onCreate, so the decimal separator follows that
                        // locale. Double.parseDouble, however, always expects a dot in the input.
                        totalAmountText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.total_bill_placeholder) + "%.2f", totalAmount));
                        tipAmountText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.tip_amount_placeholder) + "%.2f", tipAmount));
                        perPersonTotalText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.per_person_total_placeholder) + "%.2f", perPersonTotal));
                        perPersonTipText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.per_person_tip_placeholder) + "%.2f", perPersonTip));
                    } catch (NumberFormatException e) {
                        // Invalid input is ignored
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is applied before setContentView, so the inflated layout and every
        // getString call, including the placeholders read in onClick, resolve in that language.
        MyPreference myPreference = new MyPreference(this);
        String lang = myPreference.getLanguage();
        Log.e("TAG", "setLocal: ]" + lang);
        // Sets the language as the JVM default locale, which String.format in onClick picks up,
        // and on the activity's base-context resources.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // The same language is set again on the application context's resources, this time
        // together with its layout direction, so that configuration carries the right-to-left or
        // left-to-right setting as well.
        Context context = getApplicationContext();
        Locale locale2 = new Locale(lang);
        Locale.setDefault(locale2);
        Resources resources = context.getResources();
        Configuration configuration2 = resources.getConfiguration();
        configuration2.locale = locale2;
        configuration2.setLayoutDirection(locale2);
        resources.updateConfiguration(configuration2, resources.getDisplayMetrics());

        setContentView(R.layout.titlecal_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SharedCallbacks(5));

        AdsConstant.applyImmersiveMode(this);

        // Find views
        billAmount = findViewById(R.id.bill_amount);
        // The people and tip inputs come from views whose ids are height and width in this layout.
        // A layout change must keep those ids, or these lookups return null and onClick fails when
        // it reads the fields.
        peopleCount = findViewById(R.id.height);
        tipPercent = findViewById(R.id.width);
        totalAmountText = findViewById(R.id.total_bill);
        tipAmountText = findViewById(R.id.tip_amount);
        perPersonTotalText = findViewById(R.id.per_person_total);
        perPersonTipText = findViewById(R.id.per_person_tip);
        backButton = findViewById(R.id.close);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        // Disable keyboard for EditText fields
        billAmount.setShowSoftInputOnFocus(false);
        // The fields stay focusable with the keyboard hidden, which onClick needs because it edits
        // only the focused EditText.
        peopleCount.setShowSoftInputOnFocus(false);
        tipPercent.setShowSoftInputOnFocus(false);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    @Override
    public final void onResume() {
        // This runs on every return to the screen, so the screen-view report fires each time and
        // the bar styling is reapplied after the user leaves and comes back.
        super.onResume();
        AdsConstant.reportScreenViewed("TipCalculatorActivity");
        // Bars are styled only when the navigation status string equals false, ignoring case; any
        // other value leaves the window flags as they were.
        if (AdsConstant.getNavigationStatus(Tip_Calculator.this).equalsIgnoreCase("false"))
        {
            // The dark theme hides the navigation bar in sticky immersive mode and paints the
            // status bar black. Any other theme value also adds the light-status-bar flag for dark
            // icons on a white status bar. Each setSystemUiVisibility call replaces the whole flag
            // set.
            if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Dark")) {
                Log.d("THEME21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {
                Log.d("THEME21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }
}
