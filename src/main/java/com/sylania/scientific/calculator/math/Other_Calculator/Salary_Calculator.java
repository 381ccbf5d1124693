/*
 * Runs a two-field percentage calculator screen. It applies the saved language before inflating
 * the layout, then sends every keypad button through onClick, which edits whichever EditText has
 * focus. The equals key reads an amount from etaInput and a percentage from etbInput, shows the
 * part taken off in tvd and the amount left in tvncInput. onResume reapplies the system bar look
 * each time the screen returns, and BackClickListener hands the back icon to normal back handling.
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

public class Salary_Calculator extends AppCompatActivity {
    private static final String TAG = "KEYPAD121";
    public ImageView back;
    /**
     * etaInput holds the amount and etbInput the percentage taken from it; with the system
     * keyboard off, both are filled only through the on-screen keypad.
     */
    public EditText etaInput, etbInput;
    /**
     * tvncInput is bound to the view id tvnbInput and shows the amount left, while tvd shows the
     * part taken off; both begin with a label string that clear restores and equals uses as a
     * prefix.
     */
    public TextView tvncInput, tvd;
    public Vibrator vibrator;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language has to be applied before setContentView, because strings and layout
        // direction are resolved when the layout is inflated.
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
        setContentView(R.layout.salary_calculator_layout);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mView), new DispatchingCallback(26));
        AdsConstant.applyImmersiveMode(this);
        etaInput = findViewById(R.id.etaInput);
        etbInput = findViewById(R.id.etbInput);
        tvncInput = findViewById(R.id.tvnbInput);
        tvd = findViewById(R.id.tvdInput);
        back = findViewById(R.id.back_btn);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // With the soft keyboard suppressed on focus, text reaches these fields only through
        // onClick.
        etaInput.setShowSoftInputOnFocus(false);
        etbInput.setShowSoftInputOnFocus(false);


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
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // The guard skips position 0 and the -1 that getSelectionStart gives when there is no
            // cursor. Only the character before the selection start is removed: with "123" and the
            // cursor at 2 the text becomes "13" and the cursor moves to 1.
            if (selectionPosition > 0) {
                String oldExpression = finalValueEdittext.getText().toString();

                String leftHalf = oldExpression.substring(0, selectionPosition - 1);
                String rightHalf = oldExpression.substring(selectionPosition, oldExpression.length());

                finalValueEdittext.setText(leftHalf + rightHalf);
                finalValueEdittext.setSelection(selectionPosition - 1);
            }
        } else if (key == R.id.clear) {
            // Clear both inputs and reset the result labels
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            etbInput.setText("");
            etaInput.setText("");
            // Resetting to the bare label strings matters because equals appends its numbers to
            // these same strings.
            tvncInput.setText(getResources().getString(R.string.net_increase_result));
            tvd.setText(getResources().getString(R.string.net_decrease_label_result));
        }else if (key == R.id.number_0) {
            // append a 0 to the final value expression
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // append always adds at the end of the text, wherever the cursor is.
            finalValueEdittext.append("0");
        } else if (key == R.id.number_00) {
            // append a 00 to the final value expression
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("00");
        } else if (key == R.id.number_1) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("1");
        } else if (key == R.id.number_2) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("2");
        } else if (key == R.id.number_3) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("3");
        } else if (key == R.id.number_4) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("4");
        } else if (key == R.id.number_5) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("5");
        } else if (key == R.id.number_6) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("6");
        } else if (key == R.id.number_7) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("7");
        } else if (key == R.id.number_8) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("8");
        } else if (key == R.id.number_9) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            finalValueEdittext.append("9");
        } else if (key == R.id.decimal) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Nothing stops a second decimal point here; text like "1.2.3" is only rejected when
            // equals parses it.
            finalValueEdittext.append(".");
        } else if (key == R.id.equals) {
            if (MyPreferences.isVibrationEnabled(Salary_Calculator.this))
            {
                Log.d(TAG, "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Compute the deduction as a percentage of the amount and show the net result
            if(!MiscHelpers.textEqualsIgnoreCase(etaInput,"") && !MiscHelpers.textEqualsIgnoreCase(etbInput,""))

            {
                double etaInputint;
                double etbInputint;
                // If either field fails to parse, the method returns and both result labels keep
                // what they showed before.
                try {
                    etaInputint = Double.parseDouble(etaInput.getText().toString());
                    etbInputint = Double.parseDouble(etbInput.getText().toString());
                } catch (NumberFormatException e) {
                    // Input such as "." or "1.2.3" is not a number
                    return;
                }

                // For amount 5000 and percentage 10, absolute is 500, so tvncInput shows its label
                // followed by 4500.0 and tvd its label followed by 500.0; the doubles are
                // concatenated without any rounding or formatting.
                double absolute = (etaInputint*etbInputint)/100;

                tvncInput.setText(getResources().getString(R.string.net_increase_result)+(etaInputint-absolute));
                tvd.setText(getResources().getString(R.string.net_decrease_label_result)+absolute);
            }

        }
    }


    @Override
    public final void onResume() {
        super.onResume();

        AdsConstant.reportScreenViewed("SalaryCalculatorActivity");

        // The bars change only when the stored navigation status equals "false", ignoring case;
        // otherwise onResume leaves the system UI flags untouched.
        if (AdsConstant.getNavigationStatus(Salary_Calculator.this).equalsIgnoreCase("false")){

            // The dark theme gets a black status bar, while any other theme value gets white plus
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the status icons are drawn dark and stay
            // visible.
            if (AdsConstant.getDarkTheme(Salary_Calculator.this).equalsIgnoreCase("Dark")){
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
        public final Salary_Calculator activity;

        public BackClickListener(Salary_Calculator salary_Calculator) {
            this.activity = salary_Calculator;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            this.activity.onBackPressed();
        }
    }
}
