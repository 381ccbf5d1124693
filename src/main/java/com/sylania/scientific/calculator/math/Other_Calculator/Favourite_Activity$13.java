package com.sylania.scientific.calculator.math.Other_Calculator;

import android.view.View;

/**
 * The back arrow reuses onBackPressed, so it always opens Other_Calculator.
 */
class Favourite_Activity$13 implements View.OnClickListener {
    public final Favourite_Activity activity;

    public Favourite_Activity$13(Favourite_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
