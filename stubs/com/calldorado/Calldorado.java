/*
 * Stand-in for the Calldorado caller-ID SDK, which is not served here. The accepted conditions are
 * kept in the SharedPreferences file "calldorado" (keys "condition_EULA" and
 * "condition_PRIVACY_POLICY"), both false until accepted, like an SDK that has not been opted
 * into. start only logs that the caller-ID service would start: there is no caller-ID service.
 * showUSALegislationDialog asks the US "sell my data" question in a plain dialog and hands the
 * answer to the result. d, an internal event report that unnamed/ArgumentRunnable names, does
 * nothing.
 */
package com.calldorado;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("calldorado", Context.MODE_PRIVATE);
    }

    public static HashMap<Condition, Boolean> getAcceptedConditions(Context context) {
        SharedPreferences preferences = preferences(context);
        HashMap<Condition, Boolean> conditions = new HashMap<>();
        for (Condition condition : Condition.values()) {
            conditions.put(condition, preferences.getBoolean("condition_" + condition.name(), false));
        }
        return conditions;
    }

    public static void acceptConditions(Context context, HashMap<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean("condition_" + entry.getKey().name(), Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
    }

    public static void d(Context context, String event) {
    }

    public static void start(Context context) {
        Log.d("Calldorado", "start: accepted " + getAcceptedConditions(context) + "; the caller-ID service would start now (stand-in)");
    }

    public static void showUSALegislationDialog(Activity activity, USALegislationDialogResult result) {
        new AlertDialog.Builder(activity)
                .setMessage("Allow the sale of your personal information?")
                .setPositiveButton("Allow", (dialog, which) -> result.d(true))
                .setNegativeButton("Do not sell my information", (dialog, which) -> result.d(false))
                .show();
    }

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    public interface USALegislationDialogResult {
        void d(boolean isDataSellAllowed);
    }
}
