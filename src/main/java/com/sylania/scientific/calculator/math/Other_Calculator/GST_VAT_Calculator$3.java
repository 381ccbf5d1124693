package com.sylania.scientific.calculator.math.Other_Calculator;

import android.view.View;

import com.sylania.scientific.calculator.math.R;

import unnamed.BuilderUtils;
import unnamed.MiscHelpers;

/**
 * Selects the fixed 5 rate, even if a custom value was typed into this label earlier.
 */
class GST_VAT_Calculator$3 implements View.OnClickListener {
    public final GST_VAT_Calculator activity;

    public GST_VAT_Calculator$3(GST_VAT_Calculator activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // "5" must match the text the rate dialog compares against, so that it relabels this
        // label.
        activity.taxRate = String.valueOf(5);

        // Highlights this label and resets the text color and tint of the other four.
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
