/*
 * An AppCompatTextView subclass that adds only the two-argument constructor layouts use when
 * inflating it, with no behaviour of its own.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextFont   extends AppCompatTextView {

    public MediumTextFont(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
