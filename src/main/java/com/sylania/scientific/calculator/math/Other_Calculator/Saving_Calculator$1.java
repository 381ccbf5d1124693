package com.sylania.scientific.calculator.math.Other_Calculator;

import android.view.View;

 /**
  * Back-arrow listener. It holds the activity so a tap can run its back handling.
  */
 class Saving_Calculator$1 implements View.OnClickListener {
      public final Saving_Calculator activity;


    public Saving_Calculator$1(Saving_Calculator saving_calculator) {
        this.activity = saving_calculator;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Delegates to the activity, so the arrow behaves exactly like the system back action.
        this.activity.onBackPressed();
    }
}
