package com.sylania.scientific.calculator.math.Other_Calculator;

import android.view.View;

 /**
  * Back-arrow listener. It holds the activity so a tap can run its back handling.
  */
 class Salary_Calculator$1 implements View.OnClickListener {
      public final Salary_Calculator activity;


    public Salary_Calculator$1(Salary_Calculator salary_Calculator) {
        this.activity = salary_Calculator;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Delegates to the activity, so the arrow behaves exactly like the system back action.
        this.activity.onBackPressed();
    }
}
