package com.sylania.scientific.calculator.math.Other_Calculator;

import android.view.View;

/**
 * On-screen back button. It closes the screen, the same as system back.
 */
class GST_VAT_Calculator$10 implements View.OnClickListener {
    public final GST_VAT_Calculator activity;

    public GST_VAT_Calculator$10(GST_VAT_Calculator activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
