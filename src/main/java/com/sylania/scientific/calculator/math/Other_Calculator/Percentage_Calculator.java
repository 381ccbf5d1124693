/*
 * Runs a percentage screen that works out a given percent of a value. onCreate applies the saved
 * language, inflates the layout, binds the value field, the percent field and the result label,
 * and turns off the system keyboard on both fields. onClick sends keypad presses to the focused
 * field. On the compute key it parses both fields and shows percent / 100 × value to two decimals.
 * onResume reapplies the status and navigation bar style whenever the screen comes back to the
 * foreground.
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

import unnamed.DispatchingCallback;
import unnamed.MiscHelpers;

public class Percentage_Calculator extends AppCompatActivity {

  /**
   * Lower bound for the cursor check in backspace and the start index of its first substring.
   */
  public static final int ZERO = 0;

  /**
   * The base value and the percent to take of it; both are parsed only when the compute key is
   * pressed.
   */
  public EditText valueInput, percentInput;
  /**
   * Shows the result label text alone until a calculation appends the formatted number.
   */
  public TextView resultView;
  public ImageView backButton;

  /**
   * Taken from the system service in onCreate; each keypad press makes it buzz for 100 ms when the
   * vibration preference is on.
   */
  public Vibrator vibrator;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Apply the saved app language
    String saveLanguage = new MyPreference(this).getLanguage();
    Log.e("TAG", "setLocal: ]" + saveLanguage);
    // The language is set before setContentView so the inflated layout resolves its strings in the
    // chosen language; this block updates the activity's base context resources.
    Locale locale = new Locale(saveLanguage);
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    Context context = getApplicationContext();
    // The same language is applied to the application context's resources, with the layout
    // direction as well, so a right-to-left language mirrors the layout.
    Locale locale2 = new Locale(saveLanguage);
    Locale.setDefault(locale2);
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    configuration.locale = locale2;
    configuration.setLayoutDirection(locale2);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    setContentView(R.layout.activity_percentage_calculator);
    View root = findViewById(R.id.main);
    ViewCompat.setOnApplyWindowInsetsListener(root, new DispatchingCallback(23));
    AdsConstant.applyImmersiveMode(Percentage_Calculator.this);
    valueInput = findViewById(R.id.valueInput);
    percentInput = findViewById(R.id.percentInput);
    resultView = findViewById(R.id.resultView);

    backButton = findViewById(R.id.back);

    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

    // The back arrow calls onBackPressed, which this class does not override, so it behaves like
    // the system back press.
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // Keeps the system keyboard closed on focus, so both fields are filled only by appending or
    // deleting from the keypad.
    valueInput.setShowSoftInputOnFocus(false);
    percentInput.setShowSoftInputOnFocus(false);
  }

  /**
   * Dispatches a keypad press by view id. Nothing happens, not even clearing or computing, unless
   * an EditText has focus. Digit, 00 and dot keys append to the end of the focused field
   * regardless of where the cursor is.
   */
  public void onClick(View view) {
    int id = view.getId();
    View currentFocusedEditText = getCurrentFocus();
    if (currentFocusedEditText instanceof EditText) {
      EditText focusedEditText = (EditText) currentFocusedEditText;
      if (id == R.id.buttonZeroSix) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        // Deletes the one character before the cursor. With "250" and the cursor at 2, the text
        // becomes "20" and the cursor moves to 1. At position 0 nothing changes.
        int start = focusedEditText.getSelectionStart();
        if (start > Percentage_Calculator.ZERO) {
          String currentText = focusedEditText.getText().toString(); // Convert CharSequence to String
          focusedEditText.setText(currentText.substring(ZERO, start - 1) + currentText.substring(start));
          focusedEditText.setSelection(start - 1);
        }

      } else if (id == R.id.button_AC) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        // Clears both fields, not just the focused one, and puts back the bare result label.
        valueInput.setText("");
        percentInput.setText("");
        resultView.setText(getResources().getString(R.string.result));

      } else if (id == R.id.button_0) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("0");
      } else if (id == R.id.button_00) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("00");
      } else if (id == R.id.button_1) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("1");
      } else if (id == R.id.button_2) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("2");
      } else if (id == R.id.button_3) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("3");
      } else if (id == R.id.button_4) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("4");
      } else if (id == R.id.button_5) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("5");
      } else if (id == R.id.button_6) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("6");
      } else if (id == R.id.button_7) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("7");
      } else if (id == R.id.button_8) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("8");
      } else if (id == R.id.button_9) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("9");
      } else if (id == R.id.button_dot) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append(".");
      }else if (id == R.id.buttonZeroFourteen) {


        if (MyPreferences.isVibrationEnabled(Percentage_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        // Stops before parsing when either field counts as empty by
        // MiscHelpers.textEqualsIgnoreCase, leaving the last result on screen.
        if (MiscHelpers.textEqualsIgnoreCase(valueInput, "") || MiscHelpers.textEqualsIgnoreCase(percentInput, ""))
          return;
        // parseDouble throws NumberFormatException for unreadable text such as "." or "1.2.3", and
        // such text is skipped like an empty field.
        double value;
        double percent;
        try {
          value = Double.parseDouble(valueInput.getText().toString());
          percent = Double.parseDouble(percentInput.getText().toString());
        } catch (NumberFormatException e) {
          return;
        }
        // Takes percent of value. For example, value 250 and percent 12 give 12 / 100 × 250 = 30.
        double result = percent / 100.0 * value;
        // The label is joined into the format pattern itself, so it must hold no % sign of its
        // own. The number is rounded to two decimals, so 30 shows as 30.00, and the decimal
        // separator follows the default locale that onCreate set to the saved language.
        resultView.setText(String.format(Locale.getDefault(), getResources().getString(R.string.result)+"%.2f", result));
      }

    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    AdsConstant.reportScreenViewed("PercentageCalculatorActivity");
    if(AdsConstant.getNavigationStatus(Percentage_Calculator.this).equalsIgnoreCase("false")){
      if(AdsConstant.getDarkTheme(Percentage_Calculator.this).equalsIgnoreCase("Dark")){
        Log.d("BOBSS21", "onCreate:ifff ");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setStatusBarColor(Color.BLACK);
      } else {
        Log.d("BOBSS21", "onCreate:elseee ");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setStatusBarColor(Color.WHITE);
      }
    }
  }
}
