/*
 * Runs a loan payment screen. onCreate applies the saved language, inflates the layout, binds
 * three input fields, a term-unit radio group and four result labels, and turns off the system
 * keyboard on those fields so input comes from the keypad buttons. onClick sends each keypad press
 * to the EditText that has focus: digits are appended, one character is deleted before the cursor,
 * or all fields are cleared. On the compute key it parses the three inputs and writes the monthly
 * payment, total interest, principal and total payment. onResume reapplies the status and
 * navigation bar style each time the screen returns to the foreground.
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
import android.widget.RadioGroup;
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

public class Loan_Calculator extends AppCompatActivity {

  /**
   * Principal, annual rate in percent, and term; they are read as text and parsed only when the
   * compute key is pressed.
   */
  public EditText loanAmountInput, interestRateInput,  loanTermInput;
  /**
   * A checked years button multiplies the term by 12. Any other selection, including none, uses
   * the number as entered as a count of monthly payments.
   */
  public RadioGroup termUnitGroup;
  /**
   * Each label shows its string resource text alone, and after a calculation the computed number
   * is appended to that text.
   */
  public TextView monthlyPaymentView, totalInterestView,  principalView, totalPaymentView;
  /**
   * Lower bound for the cursor check in backspace and the start index of its first substring.
   */
  public static final int ZERO = 0;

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

    // The same language is applied to the application context's resources, this time with the
    // layout direction as well, so a right-to-left language mirrors the layout.
    Context context = getApplicationContext();
    Locale locale2 = new Locale(saveLanguage);
    Locale.setDefault(locale2);
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    configuration.locale = locale2;
    configuration.setLayoutDirection(locale2);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    setContentView(R.layout.activity_loan_calculator);

    View root = findViewById(R.id.main);
    ViewCompat.setOnApplyWindowInsetsListener(root, new DispatchingCallback(13));

    AdsConstant.applyImmersiveMode(Loan_Calculator.this);

    loanAmountInput = findViewById(R.id.loanAmountInput);
    interestRateInput = findViewById(R.id.interestRateInput);
    loanTermInput = findViewById(R.id.loanTermInput);
    termUnitGroup = findViewById(R.id.group_duration);
    monthlyPaymentView = findViewById(R.id.monthlyPaymentView);
    totalInterestView = findViewById(R.id.totalInterestView);
    principalView = findViewById(R.id.principalView);
    totalPaymentView = findViewById(R.id.totalPaymentView);

    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

    // Keeps the system keyboard closed when a field gains focus, so text arrives through the
    // keypad buttons handled by onClick.
    loanAmountInput.setShowSoftInputOnFocus(false);
    interestRateInput.setShowSoftInputOnFocus(false);
    loanTermInput.setShowSoftInputOnFocus(false);

    ImageView back = findViewById(R.id.back);
    // The back arrow closes the activity, just as the hardware back key does through
    // onBackPressed.
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  public final void onBackPressed() {
    finish();
  }

  /**
   * Dispatches a keypad press by view id. Every branch sits inside the focus check, so nothing
   * happens unless an EditText has focus, and that includes the clear and compute keys. Digit, 00
   * and dot keys append to the end of the focused field, not at the cursor.
   */
  public void onClick(View view) {
    int id = view.getId();
    View currentFocusedEditText = getCurrentFocus();
    if (currentFocusedEditText instanceof EditText) {
      EditText focusedEditText = (EditText) currentFocusedEditText;
      if (id == R.id.buttonZeroSix) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        // Deletes the one character before the cursor. With "1250" and the cursor at 4, the text
        // becomes "125" and the cursor moves to 3. At position 0 nothing is removed.
        int start = focusedEditText.getSelectionStart();
        if (start > Loan_Calculator.ZERO) {
          String currentText = focusedEditText.getText().toString(); // Convert CharSequence to String
          focusedEditText.setText(currentText.substring(ZERO, start - 1) + currentText.substring(start));
          focusedEditText.setSelection(start - 1);
        }

      } else if (id == R.id.button_AC) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        // Clears all three inputs, not just the focused one, and resets each result label to its
        // bare text.
        loanAmountInput.setText("");
        interestRateInput.setText("");
        loanTermInput.setText("");
        monthlyPaymentView.setText(getResources().getString(R.string.monthlypayment));
        totalInterestView.setText(getResources().getString(R.string.totalinterest));
        principalView.setText(getResources().getString(R.string.principal));
        totalPaymentView.setText(getResources().getString(R.string.totalpayment));

      } else if (id == R.id.button_0) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("0");
      } else if (id == R.id.button_00) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("00");
      } else if (id == R.id.button_1) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("1");
      } else if (id == R.id.button_2) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("2");
      } else if (id == R.id.button_3) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("3");
      } else if (id == R.id.button_4) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("4");
      } else if (id == R.id.button_5) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("5");
      } else if (id == R.id.button_6) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("6");
      } else if (id == R.id.button_7) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("7");
      } else if (id == R.id.button_8) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("8");
      } else if (id == R.id.button_9) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append("9");
      } else if (id == R.id.button_dot) {

        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        focusedEditText.append(".");
      }else if (id == R.id.buttonZeroFourteen) {


        if (MyPreferences.isVibrationEnabled(Loan_Calculator.this)) {
          Log.d("ALICE121", "onClick: vibratee");
          vibrator.vibrate(100);
        }

        // Stops before parsing when any field counts as empty by MiscHelpers.textEqualsIgnoreCase;
        // the previous results then stay on screen.
        if (MiscHelpers.textEqualsIgnoreCase(loanAmountInput, "") ||
            MiscHelpers.textEqualsIgnoreCase(interestRateInput, "") ||
            MiscHelpers.textEqualsIgnoreCase(loanTermInput, "")) return;
        // parseDouble throws NumberFormatException for text it cannot read, such as a lone "." or
        // "1.2.3". The dot key can produce both, and such text is skipped like an empty field.
        double loanAmount;
        double interestRate;
        double loanTerm;
        try {
          loanAmount = Double.parseDouble(loanAmountInput.getText().toString());
          // Turns the annual percent into a monthly fraction, so 6 becomes 6 / 100 / 12 = 0.005.
          interestRate = Double.parseDouble(interestRateInput.getText().toString()) / 100.0 / 12;
          loanTerm = Double.parseDouble(loanTermInput.getText().toString());
        } catch (NumberFormatException e) {
          return;
        }

        // With years checked, the term becomes a count of months, so 5 years gives 60 payments.
        int selectedId = termUnitGroup.getCheckedRadioButtonId();
        if (selectedId == R.id.radio_years) {
          loanTerm *= 12;
        }

        // Annuity payment P*r / (1 - (1+r)^-n). For example, 12000 at 6% for 12 months gives r =
        // 0.005 and about 1032.80 per month, 12393.60 in total and 393.60 interest. A 0% rate
        // spreads the principal evenly over the term.
        double monthlyPayment = interestRate == 0 ? loanAmount / loanTerm : loanAmount * interestRate / (1 - Math.pow(1 + interestRate, -loanTerm));
        // The total paid is the monthly payment times the number of months. The interest shown is
        // that total minus the principal.
        double totalPayment = monthlyPayment * loanTerm;
        // Numbers are joined to the labels as raw doubles with no rounding, so results can show
        // many decimal places.
        monthlyPaymentView.setText(getResources().getString(R.string.monthlypayment)+""+monthlyPayment);
        totalInterestView.setText(getResources().getString(R.string.totalinterest)+""+(totalPayment - loanAmount));
        principalView.setText(getResources().getString(R.string.principal)+""+loanAmount);
        totalPaymentView.setText(getResources().getString(R.string.totalpayment)+""+totalPayment);
      }
    }

  }

  @Override
  public final void onResume() {
    super.onResume();
    AdsConstant.reportScreenViewed("LoanCalculatorActivity");
    if(AdsConstant.getNavigationStatus(Loan_Calculator.this).equalsIgnoreCase("false")){
      if(AdsConstant.getDarkTheme(Loan_Calculator.this).equalsIgnoreCase("Dark")){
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
