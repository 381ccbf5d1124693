/*
 * Runs an area unit converter screen driven by an on-screen keypad. onCreate applies the saved
 * language to both the base and application resources before inflating the layout, then fills both
 * spinners from one unit string array. Keypad taps arrive in onClick, which edits the input text
 * through appendDigits and the decimalPressed counter. Equals parses that text and passes both
 * spinner positions to convertValue, which converts through a single base unit. A speech result
 * can also replace the input text, and onResume restyles the system bars each time the screen
 * returns.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.MyPreferences;
import com.sylania.scientific.calculator.math.R;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.InsetsListener;

@SuppressLint("WrongConstant")
public class ActivityArea extends AppCompatActivity {
    /**
     * Shared zero used as the reset value of decimalPressed, as a substring start and as the
     * insets listener argument.
     */
    public static final int ZERO = 0;
    public ImageView backButton;

    /**
     * Both adapters read area_units_info, so position i in either spinner names the same unit and
     * maps to the same case in convertValue.
     */
    public ArrayAdapter toAdapter;
    public ArrayAdapter fromAdapter;

    public ConvertingUnits.Area converter;

    public TextView inputText;
    public TextView resultText;
    public LinearLayout fromUnitLayout;
    public LinearLayout toUnitLayout;

    public Spinner fromUnitSpinner;
    public Spinner toUnitSpinner;
    public Vibrator vibrator;

    /**
     * Converts between spinner positions by scaling into the unit at position 2, which both
     * switches leave untouched, and then out of it. Example: fromUnit 5, toUnit 1 and value 3 give
     * 3 * 10000.0 = 30000 in the base, then 30000 * 10000.0 = 3.0E8. Equal positions return value
     * as is and skip both roundings.
     */
    public final double convertValue(int fromUnit, int toUnit, double value) {
        if (fromUnit == toUnit) {
            return value;
        }
        // Stays 0 when fromUnit is outside 0 to 5, so an unknown source position yields 0 rather
        // than an error.
        double result = 0;

        // Convert to the base unit first, then from the base unit to the target unit
        switch (fromUnit) {
            case 0:
                result = value / 1E06;
                break;
            case 1:
                result = value / 10000.0;
                break;
            case 2:
                result = value;
                break;
            case 3:
                result = value * 1E06;
                break;
            case 4:
                result = value * 4046.86;
                break;
            case 5:
                result = value * 10000.0;
                break;
        }

        // There is no case for 2 or for any position above 5, so for those the base value from the
        // first switch is returned unchanged.
        switch (toUnit) {
            case 0:
                result = result * 1E06;
                break;
            case 1:
                result = result * 10000.0;
                break;
            case 3:
                result = result / 1E06;
                break;
            case 4:
                // Example: fromUnit 2 and value 8093.72 give 8093.72 / 4046.86, about 2.
                result = result / 4046.86;
                break;
            case 5:
                result = result / 10000.0;
                break;
        }

        return result;
    }

    /**
     * Counts dots typed since the last clear; the dot key acts only while it is 0, which keeps the
     * input to one decimal point.
     */
    public int decimalPressed = ZERO;

    /**
     * Text starting with "0" is replaced rather than extended, so the "0" left by clear never
     * becomes a leading zero. A "0." prefix is extended, so values below 1 can be typed.
     */
    public final void appendDigits(String digits) {
        String currentText = inputText.getText().toString();
        // Examples: "0" plus "7" gives "7"; "0.5" plus "7" gives "0.57"; "0" plus "00" gives "00",
        // which the next digit replaces because it still starts with "0".
        if (!currentText.startsWith("0") || currentText.startsWith("0.")) {
            inputText.setText(currentText + digits);
        } else {
            inputText.setText(digits);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK is handled as a speech result. The first returned
        // string replaces the input as is.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            // The text is not checked here; a non-numeric phrase stays in the input until equals
            // fails to parse it and returns.
            this.inputText.setText(results.get(0));
        }
    }


    @Override
    public final void onBackPressed() {
        // Back only closes this screen; no state is written anywhere.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyPreference preference = new MyPreference(this);
        String lng = preference.getLanguage();
        Log.e("TAG", "setLocal: ]" + lng);
        // The language must be applied before setContentView so the layout and the unit string
        // array load in it. Both the base context and the application context are updated, and the
        // latter also takes its layout direction from the locale.
        Locale locale = new Locale(lng);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        Locale.setDefault(new Locale(lng));
        Context context = getApplicationContext();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = Locale.getDefault();
        configuration.setLayoutDirection(Locale.getDefault());
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        setContentView(R.layout.activity_unit_converter1);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(ZERO));
        AdsConstant.applyImmersiveMode(this);

        fromUnitLayout = findViewById(R.id.ll_from);
        toUnitLayout = findViewById(R.id.ll_to);
        backButton = findViewById(R.id.back_image);

        // Used by onClick for 100 ms of key feedback, and only when MyPreferences reports
        // vibration enabled.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        // Find input and result TextViews by ID
        inputText = findViewById(R.id.input_text);
        resultText = findViewById(R.id.result_text);

        // Find Spinners by ID
        fromUnitSpinner = findViewById(R.id.spin_length_from);
        toUnitSpinner = findViewById(R.id.spin_length_to);

        // Set up the adapter for units from string-array resource
        fromAdapter = new ArrayAdapter<>(this, R.layout.spin, getResources().getStringArray(R.array.area_units_info));
        // spin is the row shown in the closed spinner and spin1 the row shown in its dropdown.
        fromAdapter.setDropDownViewResource(R.layout.spin1);
        toAdapter = new ArrayAdapter<>(this, R.layout.spin, getResources().getStringArray(R.array.area_units_info));
        toAdapter.setDropDownViewResource(R.layout.spin1);
        fromUnitSpinner.setAdapter(fromAdapter);
        toUnitSpinner.setAdapter(toAdapter);

        // Set listeners for layout click
        fromUnitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping anywhere in the row opens the spinner's dropdown, not just a tap on the
                // spinner itself.
                fromUnitSpinner.performClick();

            }
        });

        toUnitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUnitSpinner.performClick();

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Initialize the unit converter
        converter = new ConvertingUnits.Area();
    }


    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("AreaActivity");
        // The system bars are restyled only when the navigation status is the string "false". The
        // theme string "Dark" picks a black status bar, anything else a white one with dark icons,
        // and both hide the navigation bar in sticky immersive mode.
        if (AdsConstant.getNavigationStatus(ActivityArea.this).equalsIgnoreCase("false")) {
            if (AdsConstant.getDarkTheme(ActivityArea.this).equalsIgnoreCase("Dark")) {
                Log.d("BHUMSS21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {

                Log.d("BHUMSS21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);

            }
        }
    }

    /**
     * Dispatches by view id. Every branch except equals vibrates for 100 ms when vibration is
     * enabled, including the final branch for ids not listed, which does nothing else.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_dot) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100L);
            }
            // Works on any text, so after clear it turns "0" into "0.", which appendDigits then
            // extends instead of replacing.
            if (decimalPressed == ZERO) {
                inputText.setText(inputText.getText() + ".");
                decimalPressed++;
            }
        } else if (id == R.id.btn_clear) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100L);
            }
            // Resets to "0" rather than empty so the next digit replaces it through appendDigits;
            // the result is zeroed and the dot key re-enabled as well.
            inputText.setText("0");
            resultText.setText("0");
            decimalPressed = ZERO;

        } else if (id == R.id.btn_back) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100L);
            }
            // On empty text backspace does nothing.
            if (inputText.length() != ZERO) {
                String currentText = inputText.getText().toString();

                // Removing a trailing dot re-enables the dot key; removing a digit after the dot
                // leaves it disabled, since the dot is still in the text.
                if (currentText.endsWith(".")) {
                    decimalPressed = ZERO;
                }
                inputText.setText(currentText.substring(ZERO, currentText.length() - 1));
            }
        } else if (id == R.id.btn_1) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("1");
        } else if (id == R.id.btn_2) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("2");
        } else if (id == R.id.btn_3) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("3");
        } else if (id == R.id.btn_4) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("4");
        } else if (id == R.id.btn_5) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("5");
        } else if (id == R.id.btn_6) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("6");
        } else if (id == R.id.btn_7) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("7");
        } else if (id == R.id.btn_8) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("8");
        } else if (id == R.id.btn_9) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("9");
        } else if (id == R.id.btn_00) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("00");
        } else if (id == R.id.btn_0) {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100);
            }

            appendDigits("0");
        } else if (id == R.id.btn_equal) {
            double inputValue;
            try {
                // Empty text, a lone "." or non-numeric speech text throws here, and the return
                // leaves the previous result on screen.
                inputValue = Double.parseDouble(inputText.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return; // Stop execution if input is invalid
            }

            // Positions, not labels, are passed on, so the order of area_units_info must match the
            // cases in convertValue.
            int fromUnit = fromUnitSpinner.getSelectedItemPosition();
            int toUnit = toUnitSpinner.getSelectedItemPosition();

            // Perform the conversion and set the result
            double resultValue = convertValue(fromUnit, toUnit, inputValue);
            // Double.toString formatting applies: 2.5 shows as "2.5", while 3.0E8 shows as "3.0E8"
            // because values from 10^7 up use exponent form.
            resultText.setText(String.valueOf(resultValue));
        } else {
            if (MyPreferences.isVibrationEnabled(this)) {
                Log.d("NIKITA121", "onClick: vibratee");
                vibrator.vibrate(100L);
            }
        }

    }
}
