/*
 * Runs a savings calculator screen with three keypad-fed fields: an initial deposit, an interest
 * rate and a period. onCreate applies the saved language before inflating the layout and turns off
 * the system keyboard, so onClick, which edits whichever EditText has focus, is the only input
 * path. The equals key splits the deposit evenly over the period, takes the rate as a percent of
 * one share, and shows that share, its interest and a total, each rounded to two decimals.
 * onResume reapplies the system bar look on each return, and BackClickListener sends the back icon
 * to normal back handling.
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

public class Saving_Calculator extends AppCompatActivity {
    private static final String TAG = "KEYPAD121";
    public ImageView back;
    /**
     * etInterestRate is bound to the view id etbInput; all three fields are filled only through
     * the on-screen keypad.
     */
    public EditText etInitialDeposit, etInterestRate, etPeriod;

    /**
     * tvTotalSaving is bound to the view id tvnbInput; each of the three labels begins with a
     * resource string that clear restores and equals uses as a prefix.
     */
    public TextView tvMonthly,tvTotalSaving,tvTotalInterest;
    public Vibrator vibrator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language has to be applied before setContentView so that inflated strings and layout
        // direction follow it; it also becomes the default locale that equals later uses for
        // number formatting.
        String language = new MyPreference(this).getLanguage();
        Log.e("TAG", "setLocal: ]" + language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // A fresh Configuration carrying only the locale updates the base context's resources.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        Context context = getApplicationContext();
        {
            // The application context's resources get the same locale plus a matching layout
            // direction, so a right-to-left language also mirrors the layout.
            Locale locale2 = new Locale(language);
            Locale.setDefault(locale2);
            Resources res = context.getResources();
            Configuration config2 = res.getConfiguration();
            config2.locale = locale2;
            config2.setLayoutDirection(locale2);

            res.updateConfiguration(config2, res.getDisplayMetrics());
        }
        setContentView(R.layout.saving_calculator_layout);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mView), new DispatchingCallback(27));
        AdsConstant.applyImmersiveMode(this);

        back =  findViewById(R.id.back_btn);
        etInitialDeposit = findViewById(R.id.etInitialDeposit);
        etInterestRate = findViewById(R.id.etbInput);
        etPeriod = findViewById(R.id.etPeriod);

        tvTotalSaving = findViewById(R.id.tvnbInput);

        tvMonthly = findViewById(R.id.tvMonthly);
        tvTotalInterest = findViewById(R.id.tvTotalInterest);

        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // With the soft keyboard suppressed on all three fields, text reaches them only through
        // onClick.
        etPeriod.setShowSoftInputOnFocus(false);
        etInterestRate.setShowSoftInputOnFocus(false);


        etInitialDeposit.setShowSoftInputOnFocus(false);
        back.setOnClickListener(new BackClickListener(this));

    }

    /**
     * Handle all the numeric keyboard inputs
     */
    public void onClick(View view) {
        int key = view.getId();

        // Every key acts on the focused view, so when focus is not on an EditText the method
        // returns early and even clear and equals do nothing.
        View currentFocus = getCurrentFocus();
        EditText finalValueEdittext;
        if (currentFocus instanceof EditText) {
            finalValueEdittext = (EditText) currentFocus;
        } else {
            return;
        }

        if (key == R.id.backspace) {
            // Delete the character before the cursor when backspace is pressed
            int selectionPosition = finalValueEdittext.getSelectionStart();

            // Each key vibrates for 100 ms only when the vibration preference is on, and does so
            // before its own action.
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // The guard skips position 0 and the -1 that getSelectionStart gives when there is no
            // cursor. Only the character before the selection start is removed: "450" with the
            // cursor at 3 becomes "45" with the cursor at 2.
            if (selectionPosition > 0) {
                String oldExpression = finalValueEdittext.getText().toString();

                String leftHalf = oldExpression.substring(0, selectionPosition - 1);
                String rightHalf = oldExpression.substring(selectionPosition, oldExpression.length());

                finalValueEdittext.setText(leftHalf + rightHalf);
                finalValueEdittext.setSelection(selectionPosition - 1);
            }
        } else if (key == R.id.clear) {
            // Clear all inputs and reset the result labels
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Clear empties all three fields at once, not just the focused one.
            etPeriod.setText("");
            etInterestRate.setText("");
            etInitialDeposit.setText("");

            // Restoring the bare label strings matters because equals appends its formatted
            // numbers to these same strings.
            tvTotalSaving.setText(getResources().getString(R.string.net_increase_result));
            tvMonthly.setText(getResources().getString(R.string.net_monthly_deposit));
            tvTotalInterest.setText(getResources().getString(R.string.net_deposit_deposit));

        } else if (key == R.id.number_0) {
            // append a 0 to the final value expression
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // append always adds at the end of the text, wherever the cursor is.
            finalValueEdittext.append("0");
        } else if (key == R.id.number_00) {
            // append a 00 to the final value expression
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("00");
        } else if (key == R.id.number_1) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("1");
        } else if (key == R.id.number_2) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("2");
        } else if (key == R.id.number_3) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("3");
        } else if (key == R.id.number_4) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("4");
        } else if (key == R.id.number_5) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("5");
        } else if (key == R.id.number_6) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("6");
        } else if (key == R.id.number_7) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("7");
        } else if (key == R.id.number_8) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("8");
        } else if (key == R.id.number_9) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("9");
        } else if (key == R.id.decimal) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Nothing stops a second decimal point here; text like "1.2.3" is only rejected when
            // equals parses it.
            finalValueEdittext.append(".");
        } else if (key == R.id.equals) {
            if (MyPreferences.isVibrationEnabled(Saving_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Compute the monthly amount, the interest on it and the total saving
            if(!MiscHelpers.textEqualsIgnoreCase(etPeriod,"") && !MiscHelpers.textEqualsIgnoreCase(etInitialDeposit,"") && !MiscHelpers.textEqualsIgnoreCase(etInterestRate,""))

            {
                double initialDeposit;
                double rate;
                double period;
                try {
                    // If any of the three fields fails to parse, the method returns and every
                    // result label keeps its previous text.
                    initialDeposit = Double.parseDouble(etInitialDeposit.getText().toString());
                    rate = Double.parseDouble(etInterestRate.getText().toString());
                    period = Double.parseDouble(etPeriod.getText().toString());
                } catch (NumberFormatException e) {
                    // Input such as "." or "1.2.3" is not a number
                    return;
                }

                // monthly is the deposit spread evenly over the period; a period of 0 makes it
                // Infinity, or NaN when the deposit is also 0, and those values are formatted as
                // text rather than raising an error.
                double monthly=initialDeposit/period;
                // rateCal is the rate as a percent of one monthly share, not of the whole deposit.
                double rateCal=monthly*rate/100;


                // The total is monthly*period, which gives back the deposit, plus rateCal*period.
                // For deposit 1200, rate 5 and period 12: monthly 100, rateCal 5, total 1200 + 60
                // = 1260, shown as 1260.00 in the default locale's number format, so some
                // languages show a comma as the decimal separator.
                tvTotalSaving.setText(getResources().getString(R.string.net_increase_result)+String.format(Locale.getDefault(),"%.2f",(monthly*period)+(rateCal*period)));
                tvMonthly.setText(getResources().getString(R.string.net_monthly_deposit)+String.format(Locale.getDefault(),"%.2f",monthly));
                // This label shows rateCal, the interest on a single share (5.00 in the example
                // above), while the total adds that amount once for each period.
                tvTotalInterest.setText(getResources().getString(R.string.net_deposit_deposit)+String.format(Locale.getDefault(),"%.2f",rateCal));
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdsConstant.reportScreenViewed("SavingCalculatorActivity");

        // The bars change only when the stored navigation status equals "false", ignoring case;
        // otherwise onResume leaves the system UI flags untouched.
        if (AdsConstant.getNavigationStatus(Saving_Calculator.this).equalsIgnoreCase("false")){

            // The dark theme gets a black status bar, while any other theme value gets white plus
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the status icons are drawn dark and stay
            // visible.
            if (AdsConstant.getDarkTheme(Saving_Calculator.this).equalsIgnoreCase("Dark")){
                Log.d("THEMEUI21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);

            }else {
                Log.d("THEMEUI21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }

    }

    /**
     * Static nested listener that holds its activity and routes the back icon through
     * onBackPressed, the same path as the system back action.
     */
    static class BackClickListener implements View.OnClickListener {
        public final Saving_Calculator activity;

        public BackClickListener(Saving_Calculator saving_calculator) {
            this.activity = saving_calculator;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            this.activity.onBackPressed();
        }
    }
}
