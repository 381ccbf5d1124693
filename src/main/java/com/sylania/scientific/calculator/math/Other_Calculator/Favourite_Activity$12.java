package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sylania.scientific.calculator.math.R;

/**
 * Tapping the GST row flips "GST_Calc" between 1 and 0. Unlike the other rows, the preference is
 * written first and the icon is set directly afterwards.
 */
class Favourite_Activity$12 implements View.OnClickListener {
    public final Favourite_Activity activity;

    public Favourite_Activity$12(Favourite_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The icon, not the preference, decides the direction of the toggle. apply() updates
        // memory at once and writes to disk in the background.
        if (this.activity.gstIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit();
            editor.putInt("GST_Calc", 0);
            editor.apply();
            this.activity.gstIcon.setImageResource(R.drawable.ic_add_invisible);
        }else{
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyPreferences",Context.MODE_PRIVATE).edit();
            editor.putInt("GST_Calc", 1);
            editor.apply();
            this.activity.gstIcon.setImageResource(R.drawable.ic_add_active);
        }
    }
}
