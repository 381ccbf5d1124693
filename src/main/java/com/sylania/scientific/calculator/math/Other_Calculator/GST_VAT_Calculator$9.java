package com.sylania.scientific.calculator.math.Other_Calculator;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates on every keystroke.
 */
class GST_VAT_Calculator$9 implements TextWatcher {
    public final GST_VAT_Calculator activity;

    public GST_VAT_Calculator$9(GST_VAT_Calculator activity) {
        this.activity = activity;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // If the field becomes empty, updateResults skips the update, so the last results stay
        // shown.
        GST_VAT_Calculator.updateResults(activity, s.toString());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
