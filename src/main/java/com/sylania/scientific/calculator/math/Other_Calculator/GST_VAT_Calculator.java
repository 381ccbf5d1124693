/*
 * Runs a GST/VAT calculator screen that applies a tax rate to an amount the user types and shows
 * the total, the tax, and the tax split into two equal halves. The activity holds two pieces of
 * shared state, the rate as text (taxRate) and the mode (calcMode). Static nested listeners, each
 * holding the activity, change that state and then call updateResults. The amount watcher, the
 * five preset rate labels, the two mode buttons and the custom rate dialog all end in that same
 * method. The saved language is applied to resources before the layout is inflated.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.R;

import java.util.Locale;

import unnamed.BuilderUtils;
import unnamed.InsetsListener;
import unnamed.MiscHelpers;

public class GST_VAT_Calculator extends AppCompatActivity {
    /**
     * Result views that only updateResults writes to. They keep their last values when the amount
     * is cleared or cannot be parsed.
     */
    public TextView totalAmount, taxAmount, cgstAmount, sgstAmount;
    /**
     * Preset rate labels. The selected one gets a green tint with Backwhite text and the others
     * get keyColor. The custom rate dialog can overwrite the selected label's text.
     */
    public TextView rate5Label, rate28Label, rate18Label, rate12Label, rate38Label;
    /**
     * Mode buttons. Their icons swap when the mode changes, so the add icon always sits on the
     * button for the other mode.
     */
    public ImageView addButton, removeButton;
    public LinearLayout customRateLayout;
    public ImageView backButton;
    public EditText inputAmount;
    public static final int DEFAULT_MODE = 0;
    /**
     * The active rate is kept as text and parsed again on every recalculation. It starts at "28"
     * to match the label highlighted in onCreate. The custom dialog can store any entered text
     * here, and the confirm listener compares it with the preset strings.
     */
    public String taxRate = "28";
    /**
     * 0 adds the tax to the entered amount, and 1 treats the amount as already including the tax.
     */
    public int calcMode = DEFAULT_MODE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the saved language to both the base and the application resources
        String language = new MyPreference(this).getLanguage();
        Log.e("TAG", "setLocal: ]" + language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Base resources are updated before setContentView, so the inflated layout picks up
        // strings for the saved language.
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        Context applicationContext = getApplicationContext();
        Locale appLocale = new Locale(language);
        Locale.setDefault(appLocale);
        Resources resources = applicationContext.getResources();
        Configuration appConfiguration = resources.getConfiguration();
        appConfiguration.locale = appLocale;
        // The layout direction follows the locale, so right-to-left languages mirror the layout.
        appConfiguration.setLayoutDirection(appLocale);
        resources.updateConfiguration(appConfiguration, resources.getDisplayMetrics());

        setContentView(R.layout.activity_gst_calculator);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layout), new InsetsListener(29));
        AdsConstant.applyImmersiveMode(this);

        rate5Label = findViewById(R.id.rate5Label);
        rate28Label = findViewById(R.id.rate28Label);
        rate18Label = findViewById(R.id.rate18Label);
        rate12Label = findViewById(R.id.rate12Label);
        rate38Label = findViewById(R.id.rate38Label);
        addButton = findViewById(R.id.addButton);
        removeButton = findViewById(R.id.removeButton);
        customRateLayout = findViewById(R.id.customRateLayout);
        inputAmount = findViewById(R.id.inputAmount);
        totalAmount = findViewById(R.id.totalAmount);
        taxAmount = findViewById(R.id.taxAmount);
        cgstAmount = findViewById(R.id.cgstAmount);
        sgstAmount = findViewById(R.id.sgstAmount);
        backButton = findViewById(R.id.backButton);


        // Always true here, because the field starts at DEFAULT_MODE. The icons are set to the
        // add-mode arrangement that AddTaxClickListener also uses.
        if (calcMode == DEFAULT_MODE) {
            removeButton.setImageResource(R.drawable.ic_round_remove_24);
            addButton.setImageResource(R.drawable.ic_round_add_24);
        }

        // Highlights the default 28% label. Only the other labels' tints are reset here, so their
        // text colors stay as the layout defines them until a rate listener changes them.
        if (taxRate.equalsIgnoreCase("28")) {
            BuilderUtils.setBackgroundTintFromRes(GST_VAT_Calculator.this, R.color.green, rate28Label);
            BuilderUtils.setTextColorFromRes(GST_VAT_Calculator.this, R.color.Backwhite, rate28Label);
            BuilderUtils.setBackgroundTintFromRes(GST_VAT_Calculator.this, R.color.keyColor, rate5Label);
            BuilderUtils.setBackgroundTintFromRes(GST_VAT_Calculator.this, R.color.keyColor, rate18Label);
            BuilderUtils.setBackgroundTintFromRes(GST_VAT_Calculator.this, R.color.keyColor, rate12Label);
            BuilderUtils.setBackgroundTintFromRes(GST_VAT_Calculator.this, R.color.keyColor, rate38Label);
        }

        // Each listener gets this activity and reads or writes its fields directly. No callback
        // returns a value.
        addButton.setOnClickListener(new AddTaxClickListener(this));
        removeButton.setOnClickListener(new IncludeTaxClickListener(this));
        rate5Label.setOnClickListener(new Rate5ClickListener(this));
        rate28Label.setOnClickListener(new Rate28ClickListener(this));
        rate18Label.setOnClickListener(new Rate18ClickListener(this));
        rate12Label.setOnClickListener(new Rate12ClickListener(this));
        rate38Label.setOnClickListener(new Rate38ClickListener(this));
        customRateLayout.setOnClickListener(new CustomRateClickListener(this));
        inputAmount.addTextChangedListener(new AmountWatcher(this));
        backButton.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    // Mode 0 adds the tax to the amount; otherwise the amount already includes the tax
    public static void updateResults(GST_VAT_Calculator calculator, String userInput) {
        // An empty amount returns at once. The previous results stay on screen rather than being
        // zeroed.
        if (!userInput.isEmpty()) {
            try {
                // Text such as "." or "12a" throws NumberFormatException. The empty catch below
                // swallows it, so the displayed figures simply stay unchanged.
                double inputAmount = Double.parseDouble(userInput);
                double tax = 0.0, total = 0.0, cgst = 0.0, sgst = 0.0;

                // Parsed on each call, so a custom rate such as "7.5" works. A non-numeric custom
                // rate fails here and is also swallowed by the catch.
                double taxRate = Double.parseDouble(calculator.taxRate);

                if (calculator.calcMode == 0) {
                    // Exclusive mode, for example an amount of 1000 at rate 18 gives tax 180 and
                    // total 1180.
                    tax = (inputAmount * taxRate) / 100;
                    total = inputAmount + tax;
                } else {
                    // Inclusive mode pulls out the base, for example 1180 at rate 18 gives
                    // 1180*100/118 = 1000.
                    double baseAmount = (inputAmount * 100) / (100 + taxRate);
                    tax = inputAmount - baseAmount;
                    // The total shown in this mode is the base amount without tax, 1000 in the
                    // example, not the entered amount.
                    total = inputAmount - tax;
                }

                // The tax is split evenly into the two halves, for example 180 becomes 90 and 90.
                cgst = tax / 2;
                sgst = tax / 2;

                // String.format uses the default locale set in onCreate, so the decimal separator
                // follows the chosen language. Values are rounded to two decimals.
                calculator.totalAmount.setText(String.format("%.2f", total));
                calculator.taxAmount.setText(String.format("%.2f", tax));
                calculator.cgstAmount.setText(String.format("%.2f", cgst));
                calculator.sgstAmount.setText(String.format("%.2f", sgst));
            } catch (NumberFormatException e) {
            }
        }
    }

    public static class Conversions {
    }


    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("GSTVATCalculatorActivity");
        // Runs on every resume, so the window flags are applied again after returning from other
        // screens. Nothing changes when the navigation status is not "false".
        if (AdsConstant.getNavigationStatus(GST_VAT_Calculator.this).equalsIgnoreCase("false")) {
            if (AdsConstant.getDarkTheme(GST_VAT_Calculator.this).equalsIgnoreCase("Dark")) {
                Log.d("BHUMSS21", "onCreate:ifff ");
                // Dark theme hides the navigation bar in sticky immersive mode and pairs it with a
                // black status bar.
                getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {
                Log.d("BHUMSS21", "onCreate:elseee ");
                // Otherwise, the light status bar flag gives dark status icons on the white status
                // bar.
                getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }

    /**
     * Switches to mode 0, where the tax is added on top of the amount, and recalculates.
     */
    static class AddTaxClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public AddTaxClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.calcMode = 0;

            activity.removeButton.setImageResource(R.drawable.ic_round_remove_24);
            activity.addButton.setImageResource(R.drawable.ic_round_add_24);

            // Skips the recalculation for an empty field. updateResults would ignore it anyway.
            if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
                GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
            }
        }
    }

    /**
     * Switches to mode 1, where the amount already contains the tax, and recalculates.
     */
    static class IncludeTaxClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public IncludeTaxClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.calcMode = 1;

            // Swaps the two icons compared with mode 0, so the pressed button shows the opposite
            // sign.
            activity.removeButton.setImageResource(R.drawable.ic_round_add_24);
            activity.addButton.setImageResource(R.drawable.ic_round_remove_24);

            if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
                GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
            }
        }
    }

    /**
     * Selects 5% and restyles all five labels. The same pattern repeats in the four rate listeners
     * that follow.
     */
    static class Rate5ClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public Rate5ClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            // Stored as "5", which is the exact string the custom dialog's confirm listener
            // compares against.
            activity.taxRate = String.valueOf(5);
            // Restores the label's own text in case an earlier custom rate replaced it.
            activity.rate5Label.setText("5%");

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.green, activity.rate5Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.Backwhite, activity.rate5Label);

            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate28Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate18Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate12Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate38Label);

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate28Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate18Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate12Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate38Label);

            if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
                GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
            }
        }
    }

    /**
     * Selects 28%, resets its label text, and dims the other four labels.
     */
    static class Rate28ClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public Rate28ClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.taxRate = String.valueOf(28);
            activity.rate28Label.setText("28%");

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.green, activity.rate28Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.Backwhite, activity.rate28Label);

            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate5Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate18Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate12Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate38Label);

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate5Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate18Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate12Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate38Label);

            if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
                GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
            }
        }
    }

    /**
     * Selects 18%, resets its label text, and dims the other four labels.
     */
    static class Rate18ClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public Rate18ClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.taxRate = String.valueOf(18);
            activity.rate18Label.setText("18%");

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.green, activity.rate18Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.Backwhite, activity.rate18Label);

            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate5Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate28Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate12Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate38Label);

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate5Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate28Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate12Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate38Label);

            if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
                GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
            }
        }
    }

    /**
     * Selects 12%, resets its label text, and dims the other four labels.
     */
    static class Rate12ClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public Rate12ClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.taxRate = String.valueOf(12);
            activity.rate12Label.setText("12%");

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.green, activity.rate12Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.Backwhite, activity.rate12Label);

            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate5Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate28Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate18Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate38Label);

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate5Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate28Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate18Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate38Label);

            if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
                GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
            }
        }
    }

    /**
     * Selects 38%, resets its label text, and dims the other four labels.
     */
    static class Rate38ClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public Rate38ClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.taxRate = String.valueOf(38);
            activity.rate38Label.setText("38%");

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.green, activity.rate38Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.Backwhite, activity.rate38Label);

            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate5Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate28Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate18Label);
            BuilderUtils.setTextColorFromRes(activity, R.color.text, activity.rate12Label);

            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate5Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate28Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate18Label);
            BuilderUtils.setBackgroundTintFromRes(activity, R.color.keyColor, activity.rate12Label);

            if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
                GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
            }
        }
    }

    /**
     * Opens a dialog for entering any rate and replaces the currently selected rate with it.
     */
    static class CustomRateClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public CustomRateClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {

            // A new dialog is built on every tap. The input and confirm views are looked up inside
            // the dialog's own layout.
            Dialog dialog = new Dialog(activity, R.style.DialogCustomTheme);
            dialog.setContentView(R.layout.dialog_custom_rate);

            EditText input = dialog.findViewById(R.id.input);
            TextView confirm = dialog.findViewById(R.id.confirm);

            // Prefills the dialog with the active rate, so confirming without edits keeps the same
            // value.
            input.setText(activity.taxRate.toString());

            // Relabel the currently selected rate and make the entered value the active rate
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the five preset strings match. If a custom rate is already active, for
                    // example "7.5", no label is relabeled, but the new rate below still takes
                    // effect.
                    if (activity.taxRate.equalsIgnoreCase("5")) {
                        if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                            activity.rate5Label.setText(input.getText().toString() + "%");
                        }
                    } else if (activity.taxRate.equalsIgnoreCase("28")) {
                        if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                            activity.rate28Label.setText(input.getText().toString() + "%");
                        }
                    } else if (activity.taxRate.equalsIgnoreCase("18")) {
                        if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                            activity.rate18Label.setText(input.getText().toString() + "%");
                        }
                    } else if (activity.taxRate.equalsIgnoreCase("12")) {
                        if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                            activity.rate12Label.setText(input.getText().toString() + "%");
                        }
                    } else if (activity.taxRate.equalsIgnoreCase("38")) {
                        if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                            activity.rate38Label.setText(input.getText().toString() + "%");
                        }
                    }

                    // Empty input changes nothing and just closes the dialog. The results are
                    // recalculated at once, as the rate listeners do.
                    if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                        // Stored exactly as typed, so the preset listeners' string comparisons see
                        // the custom text from now on.
                        activity.taxRate = input.getText().toString();
                        // An empty amount makes this a no-op inside updateResults.
                        GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
                    }
                    dialog.dismiss(); // Dismiss the dialog
                }
            });
            dialog.show();
        }
    }

    /**
     * Recalculates on every edit of the amount field.
     */
    static class AmountWatcher implements TextWatcher {
        public final GST_VAT_Calculator activity;

        public AmountWatcher(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Here s is the field's full current text, so each keystroke recomputes from the whole
            // amount. Clearing the field leaves the last results in place.
            GST_VAT_Calculator.updateResults(activity, s.toString());
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    }

    /**
     * Closes the screen, which matches onBackPressed.
     */
    static class BackClickListener implements View.OnClickListener {
        public final GST_VAT_Calculator activity;

        public BackClickListener(GST_VAT_Calculator activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
