/*
 * Computes body mass index from a weight and a height typed on an on-screen keypad, and shows the
 * value and a named category. onCreate applies the language saved in preferences before inflating
 * the layout, then finds the views and keeps the system keyboard from opening for either field, so
 * input comes only through onClick. onClick edits whichever field holds focus and, on Calculate,
 * parses both fields, computes the value and fills the two result views. onResume restyles the
 * status and navigation bars each time the screen comes back.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.MyPreferences;
import com.sylania.scientific.calculator.math.R;

import java.util.Locale;

import unnamed.InsetsListener;
import unnamed.MiscHelpers;

public class BMI_Calculator extends AppCompatActivity {
    public EditText weightEditText;

    /**
     * Height is taken in centimetres: onClick divides it by 100 to get metres.
     */
    public EditText heightEditText;
    /**
     * Shows the your_bmi_is label, followed by the value to two decimals after Calculate.
     */
    public TextView bmiResultText;
    public ImageView backButton;
    /**
     * Shows the category string picked from the BMI ranges; Clear empties it.
     */
    public TextView bmiCategoryText;

    /**
     * Taken from the vibrator system service in onCreate and used for a 100 ms pulse on each key
     * press when vibration is enabled.
     */
    public Vibrator vibrator;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language code becomes the default locale and the locale of both the base
        // context's and the application's resources. This runs before setContentView, so the
        // inflated layout takes its strings and layout direction from it.
        MyPreference pref = new MyPreference(this);
        String lang = pref.getLanguage();
        Log.e("TAG", "setLocal: ]" + lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        Context context = getApplicationContext();
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);

        // The application's configuration is changed in place, locale and layout direction, so
        // strings fetched through the application context follow the same language and
        // right-to-left languages mirror.
        Resources res = context.getResources();
        Configuration config1 = res.getConfiguration();
        config1.locale = myLocale;
        config1.setLayoutDirection(myLocale);
        res.updateConfiguration(config1, res.getDisplayMetrics());

        setContentView(R.layout.activity_bmi_calculator);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsListener(5));
        AdsConstant.applyImmersiveMode(this);
        weightEditText = findViewById(R.id.weightEditText);
        heightEditText = findViewById(R.id.heightEditText);
        bmiResultText = findViewById(R.id.bmiResultText);
        backButton = findViewById(R.id.backButton);
        bmiCategoryText = findViewById(R.id.bmicategory);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The back icon behaves like the system back button.
        backButton.setOnClickListener(v -> onBackPressed());

        // With the soft keyboard off, focus still moves between the two fields, and the keypad
        // types into whichever one has it.
        weightEditText.setShowSoftInputOnFocus(false);
        heightEditText.setShowSoftInputOnFocus(false);
    }

    /**
     * Handles a keypad press by view id. Nothing happens unless an EditText holds focus, so even
     * Clear and Calculate do nothing while neither field is focused. Each branch first vibrates
     * for 100 ms when the vibration preference is on.
     */
    public void onClick(@NonNull View view) {
        int viewId = view.getId();
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof EditText) {
            EditText currentFocusEditText = (EditText) currentFocus;

            // Clear empties both fields, puts the result view back to the bare your_bmi_is text
            // and blanks the category.
            if (viewId == R.id.buttonClear) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                weightEditText.setText("");
                heightEditText.setText("");
                bmiResultText.setText(getResources().getString(R.string.your_bmi_is));
                bmiCategoryText.setText("");
            } else if (viewId == R.id.buttonBackspace) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                // Deletes the character just before the cursor: with "12.5" and the cursor at 2,
                // the text becomes "1" + ".5" = "1.5" with the cursor at 1. A cursor at 0 leaves
                // the text unchanged.
                int cursorPosition = currentFocusEditText.getSelectionStart();
                if (cursorPosition > 0) {
                    String input = currentFocusEditText.getText().toString();
                    String newInput = input.substring(0, cursorPosition - 1) + input.substring(cursorPosition);
                    currentFocusEditText.setText(newInput);
                    currentFocusEditText.setSelection(cursorPosition - 1);
                }
            } else if (viewId == R.id.button0) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("0");
            } else if (viewId == R.id.button00) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("00");
            } else if (viewId == R.id.button1) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("1");
            } else if (viewId == R.id.button2) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("2");
            } else if (viewId == R.id.button3) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("3");
            } else if (viewId == R.id.button4) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("4");
            } else if (viewId == R.id.button5) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("5");
            } else if (viewId == R.id.button6) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("6");
            } else if (viewId == R.id.button7) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("7");
            } else if (viewId == R.id.button8) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("8");
            } else if (viewId == R.id.button9) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append("9");
            } else if (viewId == R.id.buttonDot) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                currentFocusEditText.append(".");
            } else if (viewId == R.id.buttonCalculate) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                // Either field matching the empty string skips the calculation and leaves the
                // previous result on screen.
                if (MiscHelpers.textEqualsIgnoreCase(weightEditText, "") || MiscHelpers.textEqualsIgnoreCase(heightEditText, "")) {
                    return;
                }
                double weight;
                double heightInMeters;
                // A field such as "1.2.3" throws here and also ends the calculation with the old
                // result still shown.
                try {
                    weight = Double.parseDouble(weightEditText.getText().toString());
                    heightInMeters = Double.parseDouble(heightEditText.getText().toString()) / 100;
                } catch (NumberFormatException e) {
                    // Text such as "." or ".." is not a number and is skipped like an empty field
                    return;
                }
                // Weight over height squared: 70 and 175 give 70 / (1.75 × 1.75) = 70 / 3.0625 ≈
                // 22.857, shown as 22.86. A height of 0 makes the result infinite, which reaches
                // the last category branch.
                double bmi = weight / (heightInMeters * heightInMeters);
                // The value is formatted with %.2f in the default locale set in onCreate, so the
                // decimal separator follows the chosen language.
                bmiResultText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.your_bmi_is) + "%.2f", bmi));

                // Check for the BMI category and set the text accordingly
                if (bmi < 16) {
                    bmiCategory = getString(R.string.severe_thinness);
                } else if (bmi >= 16 && bmi < 17) {
                    bmiCategory = getString(R.string.moderate_thinness);
                } else if (bmi >= 17 && bmi < 18.5) {
                    bmiCategory = getString(R.string.mild_thinness);
                } else if (bmi >= 18.5 && bmi < 25) {
                    bmiCategory = getString(R.string.normal);
                } else if (bmi >= 25 && bmi < 30) {
                    bmiCategory = getString(R.string.overweight);
                } else if (bmi >= 30 && bmi < 35) {
                    bmiCategory = getString(R.string.obese);
                } else if (!(bmi < 35) && !(bmi >= 40)) {
                    bmiCategory = getString(R.string.severely_obese);
                } else {
                    bmiCategory = getString(R.string.Morbidly_or_extremely_obese);
                }

                // Set the BMI category text in the TextView
                bmiCategoryText.setText(bmiCategory);
            }
        }
    }

    /**
     * Holds the category from the last Calculate; it is written only there and read straight back
     * for the category view.
     */
    public String bmiCategory;

    /**
     * Runs on every return to the screen. When the navigation status preference reads "false", it
     * hides the navigation bar in sticky immersive mode. The dark theme gets a black status bar
     * without LIGHT_STATUS_BAR, so its icons stay light; any other theme gets a white bar with
     * that flag, which makes the icons dark.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("BMICalculatorActivity");
        if (AdsConstant.getNavigationStatus(this).equalsIgnoreCase("false")) {
            if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Dark")) {
                Log.d("THEME21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {
                Log.d("THEME21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }
}
