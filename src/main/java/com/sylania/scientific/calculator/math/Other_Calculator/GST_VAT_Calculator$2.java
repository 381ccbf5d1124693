package com.sylania.scientific.calculator.math.Other_Calculator;

import android.view.View;

import com.sylania.scientific.calculator.math.R;

import unnamed.MiscHelpers;

/**
 * Includes-tax button. It switches to mode 1 and swaps the two icons so their order shows this
 * mode is active.
 */
class GST_VAT_Calculator$2 implements View.OnClickListener {
    public final GST_VAT_Calculator activity;

    public GST_VAT_Calculator$2(GST_VAT_Calculator activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.calcMode = 1;

        activity.removeButton.setImageResource(R.drawable.ic_round_add_24);
        activity.addButton.setImageResource(R.drawable.ic_round_remove_24);

        // Recalculates right away with the new mode.
        if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
            GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
        }
    }
}
