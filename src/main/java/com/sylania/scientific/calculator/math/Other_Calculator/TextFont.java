/*
 * Text view that adds no behavior; its only constructor forwards context and XML attributes to
 * AppCompatTextView.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextFont extends AppCompatTextView {

    public TextFont(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
