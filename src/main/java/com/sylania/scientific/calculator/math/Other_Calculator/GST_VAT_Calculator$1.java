package com.sylania.scientific.calculator.math.Other_Calculator;

import android.view.View;

import com.sylania.scientific.calculator.math.R;

import unnamed.MiscHelpers;

/**
 * Add-tax button. It switches to mode 0 and restores the default icon order.
 */
class GST_VAT_Calculator$1 implements View.OnClickListener {
    public final GST_VAT_Calculator activity;

    public GST_VAT_Calculator$1(GST_VAT_Calculator activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.calcMode = 0;

        activity.removeButton.setImageResource(R.drawable.ic_round_remove_24);
        activity.addButton.setImageResource(R.drawable.ic_round_add_24);

        // Recalculates at once so the shown results match the new mode.
        if (!MiscHelpers.textEqualsIgnoreCase(activity.inputAmount, "")) {
            GST_VAT_Calculator.updateResults(activity, activity.inputAmount.getText().toString());
        }
    }
}
