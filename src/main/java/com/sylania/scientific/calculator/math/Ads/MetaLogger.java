/*
 * Static holders that MyApplication.onCreate fills with the Facebook app-events logger, the debug
 * flag and preferences.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.content.SharedPreferences;

import com.facebook.appevents.AppEventsLogger;

public class MetaLogger {
    public static AppEventsLogger appEventsLogger;

    public static boolean isLoggingEnabled;
    public static SharedPreferences preferences;

}
