/*
 * Gives access to two private preference files: an instance keeps "StatusSaver" with one shared
 * editor for it, and a static check reads a first-run flag from "IsFirst_Time".
 */
package com.sylania.scientific.calculator.math.App_Open;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreference {

    public final SharedPreferences.Editor editor;
    public final SharedPreferences sharedPreferences;


    public MyPreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences("StatusSaver", Context.MODE_PRIVATE);
        // One editor is created here and reused; the language screen's setLocale writes the chosen
        // code through it.
        this.editor = this.sharedPreferences.edit();
    }

    public static boolean isFirstTime(Context context) {
        // Returns true until something stores false under BOOLEAN_KEY in that file.
        return context.getSharedPreferences("IsFirst_Time", Context.MODE_PRIVATE).getBoolean("BOOLEAN_KEY", true);
    }

    public final String getLanguage() {
        // Falls back to "en" when no code has been stored.
        return this.sharedPreferences.getString("lan", "en");
    }
}
