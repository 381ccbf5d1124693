/*
 * Works out a discounted price from an original price and a discount percentage typed on an
 * on-screen keypad, and shows the final price, the original price, the amount saved and the saved
 * share. onCreate applies the language saved in preferences before inflating the layout, then
 * finds the views and keeps the system keyboard from opening for either field. onClick edits
 * whichever field holds focus; on Calculate it parses both fields and fills five result views, and
 * Clear puts each of those views back to its resource label. onResume restyles the status and
 * navigation bars each time the screen returns.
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

public class Discount_Calculator extends AppCompatActivity {
    /**
     * The original price as typed, parsed as a double on Calculate.
     */
    public EditText priceEditText;
    /**
     * The discount as a percentage, so 15 means 15 per cent. A value above 100 yields a negative
     * final price.
     */
    public EditText discountEditText;
    public TextView finalPriceText;
    public TextView originalPriceText;
    /**
     * savingsText and savingsDisplayText are separate views, found under ids that differ only in
     * letter case, and both show the amount saved after Calculate.
     */
    public TextView savingsText;
    public TextView savingsDisplayText;
    /**
     * Shows the saved share as a percentage; Clear resets it to the enter_valid_values prompt.
     */
    public TextView savingsPercentText;
    public ImageView backButton;
    /**
     * Taken from the vibrator system service in onCreate and used for a 100 ms pulse per key press
     * when vibration is enabled.
     */
    public Vibrator vibrator;

    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language code becomes the default locale and the locale of the base context's
        // resources. This runs before setContentView, so the layout inflates with the chosen
        // strings.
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

        Resources res = context.getResources();
        // The application's own configuration is changed in place, including layout direction, so
        // strings read through the application context and right-to-left layouts follow the same
        // language.
        Configuration config1 = res.getConfiguration();
        config1.locale = myLocale;
        config1.setLayoutDirection(myLocale);
        res.updateConfiguration(config1, res.getDisplayMetrics());

        setContentView(R.layout.activity_discount_calculator);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsListener(14));
        AdsConstant.applyImmersiveMode(this);

        // Initialize views
        priceEditText = findViewById(R.id.priceEditText);
        discountEditText = findViewById(R.id.discountEditText);
        finalPriceText = findViewById(R.id.finalPriceText);
        originalPriceText = findViewById(R.id.originalPriceText);
        savingsText = findViewById(R.id.savingsText);
        savingsDisplayText = findViewById(R.id.SavingsText);
        savingsPercentText = findViewById(R.id.savingsPercentText);
        backButton = findViewById(R.id.backButton);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The back icon behaves like the system back button.
        backButton.setOnClickListener(v -> onBackPressed());

        // With the soft keyboard off, the keypad buttons are the only way to type into the focused
        // field.
        priceEditText.setShowSoftInputOnFocus(false);
        discountEditText.setShowSoftInputOnFocus(false);
    }

    /**
     * Handles a keypad press by view id. Nothing happens unless an EditText holds focus, so Clear
     * and Calculate also do nothing while neither field is focused. Each branch first vibrates for
     * 100 ms when the vibration preference is on.
     */
    public void onClick(@NonNull View view) {
        int viewId = view.getId();
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof EditText) {
            EditText currentFocusEditText = (EditText) currentFocus;

            // Clear empties both inputs and sets each of the five result views back to its label
            // or prompt string.
            if (viewId == R.id.buttonClear) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                priceEditText.setText("");
                discountEditText.setText("");
                finalPriceText.setText(getResources().getString(R.string.final_price));
                originalPriceText.setText(getResources().getString(R.string.vale));
                savingsText.setText(getResources().getString(R.string.savings));
                savingsDisplayText.setText(getResources().getString(R.string.you_save_0_2f_of_the_original_price));
                savingsPercentText.setText(getResources().getString(R.string.enter_valid_values));
            }else if (viewId == R.id.buttonBackspace) {
                if (MyPreferences.isVibrationEnabled(this)){
                    Log.d("KEYPAD121", "onClick: vibratee");
                    vibrator.vibrate(100);
                }
                // Deletes the character before the cursor: with "25" and the cursor at 1, the text
                // becomes "" + "5" = "5" with the cursor at 0. A cursor at 0 changes nothing.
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
                // Check if input fields are empty
                if (MiscHelpers.textEqualsIgnoreCase(priceEditText, "") || MiscHelpers.textEqualsIgnoreCase(discountEditText, "")) {
                    // An empty field leaves every result view as it was.
                    return;
                }
                // Calculate final price, original price, savings, and savings percentage
                double originalPrice;
                double discountPercentage;
                // A field such as "1.2.3" throws here and ends the calculation with the old
                // results still shown.
                try {
                    originalPrice = Double.parseDouble(priceEditText.getText().toString());
                    discountPercentage = Double.parseDouble(discountEditText.getText().toString());
                } catch (NumberFormatException e) {
                    // Text such as "." or ".." is not a number and is skipped like an empty field
                    return;
                }
                // Subtracts the discount share: a price of 200 at 15 gives 200 - 200 × 0.15 = 170.
                double finalPrice = originalPrice - (originalPrice * (discountPercentage / 100));
                // The difference between the two prices: 200 - 170 = 30.
                double savings = originalPrice - finalPrice;
                // Recomputed from the results, 30 / 200 × 100 = 15, so it matches the typed
                // discount up to rounding. A price of 0 makes this 0 / 0, which is NaN and prints
                // as NaN.
                double savingsPercentage = (savings / originalPrice) * 100;
                // Set the final price and original price in the UI
                finalPriceText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.final_price) + "%.2f", finalPrice));
                // Each value is appended to its resource label with %.2f in the default locale set
                // in onCreate, so 170 shows as 170.00.
                originalPriceText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.original_price) + "%.2f", originalPrice));
                // Set the savings and savings percentage
                savingsText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.savings) + "%.2f", savings));
                // Shows the same savings amount as savingsText, after the
                // you_save_0_2f_of_the_original_price string.
                savingsDisplayText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.you_save_0_2f_of_the_original_price) + "%.2f", savings));
                // The percentage computed above, to two decimals, for example 15.00.
                savingsPercentText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.savings_percentage) + "%.2f", savingsPercentage));
            }
        }
    }

    /**
     * Runs on every return to the screen. When the navigation status preference reads "false", it
     * hides the navigation bar in sticky immersive mode. The dark theme gets a black status bar
     * with light icons; any other theme gets a white bar with LIGHT_STATUS_BAR, which makes the
     * icons dark.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("DiscountCalculatorActivity");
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
