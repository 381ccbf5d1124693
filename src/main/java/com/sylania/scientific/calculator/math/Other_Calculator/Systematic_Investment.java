/*
 * Computes what a fixed monthly investment grows to, using an amount, an annual rate and a tenure
 * typed on an on-screen keypad. onCreate applies the stored language, inflates the layout, makes
 * sure the sipTable table exists and wires the start-date picker. onClick sends keypad presses
 * into whichever EditText has focus and runs calculate on the Calculate button. calculate reads
 * the three inputs and turns the tenure into months using the period field that
 * onRadioButtonClicked_sip sets. It then fills the interest, invested, maturity and end-date
 * views, taking the end date from the startYear, startMonth and startDay fields that the date
 * picker updates.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.MyPreferences;
import com.sylania.scientific.calculator.math.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Locale;

import unnamed.SharedCallbacks;

@SuppressLint("WrongConstant")
public class Systematic_Investment extends AppCompatActivity {

    public LinearLayout dateLayout;
    public RadioButton yearRadioButton;
    public RadioButton monthRadioButton;

    /**
     * Holds the tenure in months once calculate has converted it; a tenure given in years is
     * multiplied by 12.
     */
    public double tenureMonths;
    /**
     * startMonth is 1-based (1 to 12), while DatePickerDialog works with 0-based months, so it is
     * decremented when a picker opens and incremented in onDateSet.
     */
    public int startYear, startMonth, startDay;
    public String startMonthName;

    public Button firstEmiButton;
    /**
     * principal is the amount paid each month.
     */
    public double principal, interestAmount,maturityValue;
    public String resultMonthName;
    /**
     * Set only by onRadioButtonClicked_sip and copied into period there; it stays null until a
     * radio button is clicked.
     */
    public String selectedPeriod;
    public double totalInvested;
    /**
     * Starts as "year", so the tenure counts as years until the month button is clicked; calculate
     * treats any value other than "month" (ignoring case) as years.
     */
    public String period = "year";
    public int resultYear;
    public EditText interestInput;
    public EditText principalInput;
    public EditText tenureInput;
    public TextView interestText;
    public TextView dateText;
    public TextView emiText;
    public DatePickerDialog.OnDateSetListener dateSetListener;
    public TextView investedText;
    public RadioGroup radioGroup;
    /**
     * Monthly rate as a fraction, the annual percentage divided by 1200.
     */
    public double monthlyRate;
    public Vibrator vibrator;

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id = view.getId();
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView instanceof EditText) {
            EditText focusedEditText = (EditText) currentFocusedView;
            if (id == R.id.btnCancel) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                // Deletes the character just before the cursor: for "123" with the cursor at 2 it
                // keeps "1" + "3" = "13" and puts the cursor at 1. At position 0 there is nothing
                // before the cursor, so nothing changes.
                int cursorPosition = focusedEditText.getSelectionStart();
                if (cursorPosition > 0) {
                    String currentText = focusedEditText.getText().toString();
                    String newText = currentText.substring(0, cursorPosition - 1) + currentText.substring(cursorPosition);
                    focusedEditText.setText(newText);
                    focusedEditText.setSelection(cursorPosition - 1);
                }
            } else if (id == R.id.btnClear) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }

                // Empties the three inputs and the four result views, but leaves the chosen start
                // date and period as they are.
                principalInput.setText("");
                interestInput.setText("");
                tenureInput.setText("");
                investedText.setText("");
                interestText.setText("");
                dateText.setText("");
                emiText.setText("");

            } else if (id == R.id.btn0) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }

                // Digit and dot keys always append at the end of the text, whatever the cursor
                // position.
                focusedEditText.append("0");
            } else if (id == R.id.btn00) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("00");
            } else if (id == R.id.btn1) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("1");
            } else if (id == R.id.btn2) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("2");
            } else if (id == R.id.btn3) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("3");
            } else if (id == R.id.btn4) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("4");
            } else if (id == R.id.btn5) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("5");
            } else if (id == R.id.btn6) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("6");
            } else if (id == R.id.btn7) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("7");
            } else if (id == R.id.btn8) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("8");
            } else if (id == R.id.btn9) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append("9");
            } else if (id == R.id.btnDot) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }
                focusedEditText.append(".");
            } else if (id == R.id.btnCalculate) {
                if (MyPreferences.isVibrationEnabled(this)) {
                    Log.d("JORDAN121", "onClick: vibratee");
                    vibrator.vibrate(100L);
                }

                // The keypad view's window token is used to hide any soft keyboard before
                // computing. Text such as "." or ".." is not a number and gets the empty-field
                // toast.
                try {
                    calculate(view);
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The stored language is applied to both the base context and the application resources
        // before super.onCreate and setContentView, so the inflated layout picks up strings for
        // that locale.
        MyPreference myPreference = new MyPreference(this);
        String lang = myPreference.getLanguage();
        Log.e("TAG", "setLocal: ]" + lang);

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());


        Context appContext = getApplicationContext();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = appContext.getResources();

        // Update the configuration
        Configuration appConfig = resources.getConfiguration();
        appConfig.locale = locale;

        // Layout direction follows the locale (RTL languages such as Hebrew, Arabic, Persian)
        appConfig.setLayoutDirection(locale);

        resources.updateConfiguration(appConfig, resources.getDisplayMetrics());


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sip);
        View frameLayout = findViewById(R.id.frame_layout);
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, new SharedCallbacks(1));

        findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // onClick uses this vibrator, so it must be set before any keypad button can be pressed.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Context reviewContext = getApplicationContext();
        if (reviewContext == null) {
            reviewContext = this;
        }
        ReviewManagerFactory.create(reviewContext);

        /*Initializing database*/
        SQLiteDatabase db = openOrCreateDatabase("EMI", MODE_PRIVATE, null);
        // Opens or creates the private "EMI" database and makes sure sipTable exists, then closes
        // it straight away; no rows are read or written here.
        db.execSQL("CREATE TABLE IF NOT EXISTS sipTable(name TEXT,principalAmount DOUBLE,interest DOUBLE,tenure DOUBLE,date TEXT,id INTEGER PRIMARY KEY)");
        db.close();
        /*Initialization completes here*/

        principalInput = findViewById(R.id.principalInput);
        interestInput = findViewById(R.id.interestInput);
        tenureInput = findViewById(R.id.tenureInput);
        firstEmiButton = findViewById(R.id.firstEMIButton);
        dateLayout = findViewById(R.id.dateLayout);
        // Stops the system keyboard from appearing on focus, so these fields get text only from
        // the keypad buttons handled in onClick.
        principalInput.setShowSoftInputOnFocus(false);
        interestInput.setShowSoftInputOnFocus(false);
        tenureInput.setShowSoftInputOnFocus(false);
        interestText = findViewById(R.id.interestResultText);
        investedText = findViewById(R.id.sipResultText);
        emiText = findViewById(R.id.emiResultText);
        dateText = findViewById(R.id.dateTextView);
        radioGroup = findViewById(R.id.radioGroup);



        // The start date defaults to today; month names below are short labels used only for the
        // button text.
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startMonth = startMonth + 1; // Calendar month is zero-based
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        switch (startMonth) {
            case 1:
                startMonthName = "Jan";
                break;
            case 2:
                startMonthName = "Feb";
                break;
            case 3:
                startMonthName = "Mar";
                break;
            case 4:
                startMonthName = "April";
                break;
            case 5:
                startMonthName = "May";
                break;
            case 6:
                startMonthName = "Jun";
                break;
            case 7:
                startMonthName = "July";
                break;
            case 8:
                startMonthName = "Aug";
                break;
            case 9:
                startMonthName = "Sep";
                break;
            case 10:
                startMonthName = "Oct";
                break;
            case 11:
                startMonthName = "Nov";
                break;
            case 12:
                startMonthName = "Dec";
                break;
            default:
                break;
        }
        String dateString = "First EMI: " + startDay + " " + startMonthName + " " + startYear;
        firstEmiButton.setText(dateString);

        // Stores the picked date in the shared start fields, shifting the picker's 0-based month
        // to 1 to 12, and rewrites the button label the same way onCreate does.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                startDay = dayOfMonth;
                startMonth = monthOfYear + 1;
                startYear = year;
                switch (startMonth) {
                    case 1:
                        startMonthName = "Jan";
                        break;
                    case 2:
                        startMonthName = "Feb";
                        break;
                    case 3:
                        startMonthName = "Mar";
                        break;
                    case 4:
                        startMonthName = "April";
                        break;
                    case 5:
                        startMonthName = "May";
                        break;
                    case 6:
                        startMonthName = "Jun";
                        break;
                    case 7:
                        startMonthName = "July";
                        break;
                    case 8:
                        startMonthName = "Aug";
                        break;
                    case 9:
                        startMonthName = "Sep";
                        break;
                    case 10:
                        startMonthName = "Oct";
                        break;
                    case 11:
                        startMonthName = "Nov";
                        break;
                    case 12:
                        startMonthName = "Dec";
                        break;
                    default:
                        break;
                }
                String dateString = "First EMI: " + startDay + " " + startMonthName + " " + startYear;
                firstEmiButton.setText(dateString);
            }
        };

        dateLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Passing startMonth - 1 makes the picker open on the currently stored start date
                // rather than the month after it.
                new DatePickerDialog(Systematic_Investment.this, R.style.DatePickerDialogTheme, dateSetListener, startYear, startMonth - 1, startDay).show();
            }
        });
        firstEmiButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new DatePickerDialog(Systematic_Investment.this, R.style.DatePickerDialogTheme, dateSetListener, startYear, startMonth - 1, startDay).show();
            }
        });

        yearRadioButton = findViewById(R.id.rb_years);
        monthRadioButton = findViewById(R.id.rb_months);
        // These change listeners do nothing; the period changes only through
        // onRadioButtonClicked_sip.
        yearRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });
        monthRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });

}

    /**
     * Unchecks the other button by hand and records the chosen unit in both selectedPeriod and
     * period, which calculate reads.
     */
    public void onRadioButtonClicked_sip(View view) {
        boolean isChecked = ((RadioButton) view).isChecked();

        if (view.getId() == R.id.rb_months) {
            if (isChecked) {
                yearRadioButton.setChecked(false);
            }
            this.selectedPeriod = "month";
        } else if (view.getId() == R.id.rb_years) {
            if (isChecked) {
                monthRadioButton.setChecked(false);
            }
            this.selectedPeriod = "year";
        }
        this.period = this.selectedPeriod;
    }

    /**
     * Hides any soft keyboard through the clicked view's window token, checks the inputs and
     * limits, then writes four results. Empty fields and limit breaks produce a toast and leave
     * earlier results on screen. Text that is not a number throws NumberFormatException to the
     * caller.
     */
    public void calculate(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // All three fields must hold text; if any is empty, the "Enter Inputs" toast at the bottom
        // is shown instead.
        if (!principalInput.getText().toString().isEmpty() && !interestInput.getText().toString().isEmpty() && !tenureInput.getText().toString().isEmpty()) {
            // The tenure is converted to months here only for the limit check and is parsed again
            // below once the check passes. For example, 25 years gives 300 months and passes,
            // while 31 years gives 372 and fails.
            this.tenureMonths = Double.parseDouble(this.tenureInput.getText().toString());
            if (this.period.equalsIgnoreCase("month")) {
                this.tenureMonths = Double.parseDouble(this.tenureInput.getText().toString());
            } else {
                this.tenureMonths = Double.parseDouble(this.tenureInput.getText().toString()) * 12.0d;
            }
            // The limits are inclusive: up to 360 months and a 50% rate. The else-if tests tenure
            // first, so when both limits are broken only the tenure toast appears.
            if (this.tenureMonths <= 360.0d && Double.parseDouble(this.interestInput.getText().toString()) <= 50.0d) {
                NestedScrollView scrollView = findViewById(R.id.NestedScrollView01);
                // Scrolls by the difference from the current position, so the view ends at x = 0,
                // y = 800 pixels.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 800 - scrollView.getScrollY());
                this.principal = Double.parseDouble(this.principalInput.getText().toString());
                this.tenureMonths = Double.parseDouble(this.tenureInput.getText().toString());
                if (this.period.equalsIgnoreCase("month")) {
                    this.tenureMonths = Double.parseDouble(this.tenureInput.getText().toString());
                } else {
                    this.tenureMonths = Double.parseDouble(this.tenureInput.getText().toString()) * 12.0d;
                }
                // Percent per year to fraction per month: 12 / 1200 = 0.01.
                double rate = Double.parseDouble(this.interestInput.getText().toString()) / 1200.0d;
                this.monthlyRate = rate;
                double payment = this.principal;
                double months = this.tenureMonths;
                // Future value of an annuity due, with payments at the start of each month: P ×
                // ((1+i)^n − 1) / i × (1+i). For P=1000, i=0.01, n=12: 0.126825 / 0.01 = 12.6825,
                // × 1.01 = 12.8093, × 1000 = 12809.33. A 0% rate gives just the sum paid in, P × n.
                double numerator = (payment * (Math.pow(rate + 1.0d, months) - 1.0d)) * (this.monthlyRate + 1.0d);
                this.maturityValue = this.monthlyRate == 0 ? payment * months : numerator / this.monthlyRate;
                this.totalInvested = payment * months;
                this.interestAmount = this.maturityValue - this.totalInvested;
                // An amount with no fractional part is shown as a bare integer. Otherwise it is
                // rounded half-up to one decimal and given the ₹ suffix, so 809.333 becomes "809.3
                // ₹". The int cast caps values above Integer.MAX_VALUE, so the comparison fails
                // for them and they take the rounding branch.
                int wholeInterest = (int) this.interestAmount;
                if (((double) wholeInterest) == this.interestAmount) {
                    this.interestText.setText(String.valueOf(wholeInterest));
                } else {
                    // new BigDecimal(double) takes the exact binary value of the double, and
                    // setScale then rounds it to one decimal place.
                    this.interestAmount = new BigDecimal(this.interestAmount).setScale(1, RoundingMode.HALF_UP).doubleValue();
                    this.interestText.setText(this.interestAmount + " " + "₹");
                }
                // The invested total gets the ₹ suffix in both branches, so 12000 shows as "12000
                // ₹".
                int sipInvested = (int) this.totalInvested;
                if (((double) sipInvested) == this.totalInvested) {
                    this.investedText.setText(sipInvested + " " + "₹");
                } else {
                    this.totalInvested = new BigDecimal(this.totalInvested).setScale(1, RoundingMode.HALF_UP).doubleValue();
                    this.investedText.setText(this.totalInvested + " " + "₹");
                }
                int wholeMaturityValue = (int) this.maturityValue;
                if (((double) wholeMaturityValue) == this.maturityValue) {
                    this.emiText.setText(String.valueOf(wholeMaturityValue));
                } else {
                    this.maturityValue = new BigDecimal(this.maturityValue).setScale(1, RoundingMode.HALF_UP).doubleValue();
                    this.emiText.setText(this.maturityValue + " " + "₹");
                }
                // Counts months from the start month, dropping any fractional tenure. Using (i -
                // 1) / 12 keeps the month between 1 and 12 rather than 0. From March (3) over 12
                // months, i = 15, yearsAdded = 14 / 12 = 1 and the month is 15 - 12 = 3, giving
                // March of the next year. From December (12) over 12 months, i = 24, yearsAdded =
                // 23 / 12 = 1 and the month is 12.
                int i = (int) (this.startMonth + this.tenureMonths);
                int yearsAdded = (i - 1) / 12;
                this.resultYear = this.startYear + yearsAdded;
                switch (i - yearsAdded * 12) {
                    case 1:
                        this.resultMonthName = "Jan";
                        break;
                    case 2:
                        this.resultMonthName = "Feb";
                        break;
                    case 3:
                        this.resultMonthName = "Mar";
                        break;
                    case 4:
                        this.resultMonthName = "April";
                        break;
                    case 5:
                        this.resultMonthName = "May";
                        break;
                    case 6:
                        this.resultMonthName = "Jun";
                        break;
                    case 7:
                        this.resultMonthName = "July";
                        break;
                    case 8:
                        this.resultMonthName = "Aug";
                        break;
                    case 9:
                        this.resultMonthName = "Sep";
                        break;
                    case 10:
                        this.resultMonthName = "Oct";
                        break;
                    case 11:
                        this.resultMonthName = "Nov";
                        break;
                    case 12:
                        this.resultMonthName = "Dec";
                        break;
                }
                // The end date reuses the start day unchanged; only the month and year move.
                this.dateText.setText(this.startDay + " " + this.resultMonthName + " " + this.resultYear);
            } else if (this.tenureMonths > 360.0d) {
                Toast.makeText(this, "Tenure should be less than 30 years", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Interest rate should be less than 50%", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("SystematicInvestmentActivity");
        if (AdsConstant.getNavigationStatus(Systematic_Investment.this).equalsIgnoreCase("false")){
            if (AdsConstant.getDarkTheme(Systematic_Investment.this).equalsIgnoreCase("Dark")){
                Log.d("MORGAN21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            }else {
                Log.d("MORGAN21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }
}
