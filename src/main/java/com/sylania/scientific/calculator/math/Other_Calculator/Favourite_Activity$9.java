package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sylania.scientific.calculator.math.R;

import unnamed.BuilderUtils;

/**
 * Tapping the saving row flips "Saving_Calc" between 1 and 0 and swaps the icon to match.
 */
class Favourite_Activity$9 implements View.OnClickListener {
    public final Favourite_Activity activity;

    public Favourite_Activity$9(Favourite_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The toggle trusts the icon: a hash match with ic_add_active means favourited. Any other
        // drawable switches to active with flag 1.
        if (this.activity.savingIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.savingIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("Saving_Calc", 0);
            editor.apply();
        }else{
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.savingIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("Saving_Calc", 1);
            editor.apply();
        }
    }
}
