/*
 * Keeps calculator settings and calculation history in Android SharedPreferences. The constructor
 * opens the default preferences file and stores the raw history JSON, the history size and the
 * modulo-button flag in final fields. History lives under one key as a JSON array of History
 * objects. loadHistory parses it with Gson into a new list, and saveHistory drops the oldest
 * entries beyond the size limit before writing it back. Static helpers read and write single
 * values in their own named files, NoteCount, Scientific and Vibration; getNoteCount also supplies
 * the history size to the constructor.
 */
package com.sylania.scientific.calculator.math;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class MyPreferences {

    /**
     * The app's default preferences file; loadHistory reads and saveHistory writes the HISTORY key
     * in it.
     */
    public final SharedPreferences preferences;

    /**
     * Keys in the default preferences file; changing any of these strings leaves values stored
     * under the old key unread.
     */
    private static final String THEME = "calculator.all.in.one.calculator.free.simplecalculator.THEME";
    private static final String THEME_DEFAULT = "calculator.all.in.one.calculator.free.simplecalculator.FORCE_DAY_NIGHT";
    private static final String ENABLE_VIBRATION = "calculator.all.in.one.calculator.free.simplecalculator.KEY_VIBRATION_STATUS";
    private static final String SCIENTIFIC_MODE_ENABLED_BY_DEFAULT = "calculator.all.in.one.calculator.free.simplecalculator.SCIENTIFIC_MODE_ENABLED_BY_DEFAULT";
    private static final String RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT = "calculator.all.in.one.calculator.free.simplecalculator.RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT";
    private static final String HISTORY = "calculator.all.in.one.calculator.free.simplecalculator.HISTORY";
    private static final String PREVENT_PHONE_FROM_SLEEPING = "calculator.all.in.one.calculator.free.simplecalculator.PREVENT_PHONE_FROM_SLEEPING";
    private static final String HISTORY_SIZE = "calculator.all.in.one.calculator.free.simplecalculator.HISTORY_SIZE";
    private static final String NUMBER_PRECISION = "calculator.all.in.one.calculator.free.simplecalculator.NUMBER_PRECISION";
    private static final String WRITE_NUMBER_INTO_SCIENTIC_NOTATION = "calculator.all.in.one.calculator.free.simplecalculator.WRITE_NUMBER_INTO_SCIENTIC_NOTATION";
    private static final String LONG_CLICK_TO_COPY_VALUE = "calculator.all.in.one.calculator.free.simplecalculator.LONG_CLICK_TO_COPY_VALUE";
    private static final String ADD_MODULO_BUTTON = "calculator.all.in.one.calculator.free.simplecalculator.ADD_MODULO_BUTTON";
    private static final String SPLIT_PARENTHESIS_BUTTON = "calculator.all.in.one.calculator.free.simplecalculator.SPLIT_PARENTHESIS_BUTTON";

    /**
     * Raw history JSON as read at construction, or null when nothing has been stored.
     */
    public final String history;

    /**
     * Read once at construction from the NoteCount file, so a later saveNoteCount is seen only by
     * a new MyPreferences.
     */
    public final String historySize;

    /**
     * True when the key has never been written.
     */
    public final boolean addModuloButtonEnabled;

    public MyPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);

        preferences.getInt(THEME, -1);
        preferences.getInt(THEME_DEFAULT, -100);

        preferences.getBoolean(ENABLE_VIBRATION, true);
        preferences.getBoolean(SCIENTIFIC_MODE_ENABLED_BY_DEFAULT, false);
        preferences.getBoolean(RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT, false);
        history = preferences.getString(HISTORY, null);
        preferences.getBoolean(PREVENT_PHONE_FROM_SLEEPING, false);

        // The size chosen in Settings, kept as a string. saveHistory parses it, so a non-numeric
        // value throws there.
        historySize = getNoteCount(context);
        preferences.getString(NUMBER_PRECISION, "10");
        preferences.getBoolean(WRITE_NUMBER_INTO_SCIENTIC_NOTATION, false);
        preferences.getBoolean(LONG_CLICK_TO_COPY_VALUE, true);
        addModuloButtonEnabled = preferences.getBoolean(ADD_MODULO_BUTTON, true);
        preferences.getBoolean(SPLIT_PARENTHESIS_BUTTON, false);
    }

    /**
     * Returns the stored size text, or "100" when none was saved or opening and reading the file
     * throws.
     */
    public static String getNoteCount(Context context) {
        try {
            // A separate "NoteCount" file, private to the app. It is independent of the default
            // preferences used by the constructor.
            SharedPreferences prefs = context.getSharedPreferences("NoteCount", Context.MODE_PRIVATE);
            return prefs.getString("NoteCount", "100");

        } catch (Exception e) {
            return "100";
        }
    }

    /**
     * Stores the text as given without checking it is numeric. apply updates the in-memory value
     * at once, so a later getNoteCount sees it, and writes to disk in the background.
     */
    public static void saveNoteCount(Context context, String selectedItem) {
        SharedPreferences prefs = context.getSharedPreferences("NoteCount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NoteCount", selectedItem);
        editor.apply();
    }

    /**
     * Reads from the separate Scientific file rather than the default file, and returns false when
     * the flag was never set.
     */
    public static boolean isScientificEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Scientific", Context.MODE_PRIVATE);
        return prefs.getBoolean("scientific", false);
    }

    /**
     * Reads from the separate Vibration file and returns false when the flag was never set.
     */
    public static boolean isVibrationEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
        return prefs.getBoolean("vibration", false);
    }

    /**
     * Returns a new mutable list on each call: empty when nothing is stored, otherwise the saved
     * entries in stored order.
     */
    public final ArrayList<History> loadHistory() {
        Gson gson = new Gson();
        ArrayList historyList;

        // The stored string is read fresh, so history saved after this instance was built is seen.
        // Malformed JSON makes Gson throw.
        String storedHistory = this.preferences.getString(HISTORY, null);
        if (storedHistory != null) {
            // Gson parses the array into History[]. This is wrapped as a list and copied by
            // toMutableList, whose ArrayList result makes the cast hold and lets callers add
            // entries.
            historyList = (ArrayList) CollectionsKt.toMutableList(ArraysKt.asList(gson.fromJson(storedHistory, History[].class)));

        } else {
            // No stored history gives an empty list rather than null.
            historyList = new ArrayList();
        }
        return historyList;
    }

    /**
     * Writes historyList to HISTORY as JSON, keeping only the newest historySize entries. The
     * trimming is done on a copy, so the caller's list keeps all its entries.
     */
    public final void saveHistory(FragmentActivity activity, ArrayList historyList) {
        Gson gson = new Gson();
        ArrayList trimmedList = (ArrayList) CollectionsKt.toMutableList(historyList);

        // Drop the oldest entries until the list fits the configured size.
        while (Integer.parseInt(this.historySize) > 0 && trimmedList.size() > Integer.parseInt(this.historySize)) {
            // Index 0 is the oldest entry. With historySize "100" and 103 entries, three removals
            // leave the last 100. A size of 0 or below skips trimming and keeps everything.
            trimmedList.remove(0);
        }

        // A second instance is built only to reach the default preferences file, so the write
        // lands in the same file that this.preferences reads.
        MyPreferences prefs = new MyPreferences(activity);
        // Serialized under the SerializedName keys, so loadHistory can parse it back into History
        // objects.
        String json = gson.toJson(trimmedList);
        // apply updates memory at once and writes to disk later, so a following loadHistory
        // already sees this list.
        prefs.preferences.edit().putString(HISTORY, json).apply();
    }
}
