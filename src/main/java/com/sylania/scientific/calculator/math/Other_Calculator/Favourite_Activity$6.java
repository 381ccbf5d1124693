package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sylania.scientific.calculator.math.R;

import unnamed.BuilderUtils;

/**
 * Tapping the SIP row flips "SIP_Calc" between 1 and 0 and swaps the icon to match.
 */
class Favourite_Activity$6 implements View.OnClickListener {
    public final Favourite_Activity activity;

    public Favourite_Activity$6(Favourite_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // State is read from the icon, not the stored flag: a ConstantState hash equal to
        // ic_add_active's counts as favourited.
        if (this.activity.sipIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.sipIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("SIP_Calc", 0);
            editor.apply();
        }else{
            SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.sipIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
            editor.putInt("SIP_Calc", 1);
            editor.apply();
        }
    }
}
