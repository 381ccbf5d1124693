package com.sylania.scientific.calculator.math.Guide1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "StatusSaver" preferences file, opened in private mode. All writes share one
 * editor.
 */
public class GuidePreference {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public GuidePreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences("StatusSaver", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }
}
