package com.sylania.scientific.calculator.math.Other_Calculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.R;

import unnamed.SharedCallbacks;

/**
 * This screen only inflates its layout and hands the root view and SharedCallbacks(8) to
 * ViewCompat.setOnApplyWindowInsetsListener. It has no other logic.
 */
public class Unit_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_titleunit);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),new SharedCallbacks(8));
    }
}
