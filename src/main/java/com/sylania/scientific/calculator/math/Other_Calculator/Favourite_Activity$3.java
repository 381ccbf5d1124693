package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sylania.scientific.calculator.math.R;

import unnamed.BuilderUtils;

/**
 * Tapping the currency row flips "Currency_Calc" between 1 and 0 and swaps the icon to match.
 */
class Favourite_Activity$3 implements View.OnClickListener {
    public final Favourite_Activity activity;

    public Favourite_Activity$3(Favourite_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The icon decides the current state, not the stored flag. A hash match with ic_add_active
        // means favourited, so the flag becomes 0.
        if (this.activity.currencyIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.currencyIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("Currency_Calc", 0);
            editor.apply();
        }else{
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.currencyIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("Currency_Calc", 1);
            editor.apply();
        }
    }
}
