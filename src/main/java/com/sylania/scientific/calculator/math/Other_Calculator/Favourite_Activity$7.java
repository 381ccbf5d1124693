package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sylania.scientific.calculator.math.R;

import unnamed.BuilderUtils;

/**
 * Tapping the percentage row flips "Percentage_Calc" between 1 and 0 and swaps the icon to match.
 */
class Favourite_Activity$7 implements View.OnClickListener {
    public final Favourite_Activity activity;

    public Favourite_Activity$7(Favourite_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The icon decides the current state: a hash match with ic_add_active means favourited.
        // Any other drawable, the layout default included, becomes active.
        if (this.activity.percentageIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.percentageIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("Percentage_Calc", 0);
            editor.apply();
        }else{
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.percentageIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("Percentage_Calc", 1);
            editor.apply();
        }
    }
}
