/*
 * Each control is filled from its stored value and writes back on every change, so there is no
 * save step. The theme group writes through AdsConstant plus a FromSetting flag, the three
 * switches through bindSwitch, and the history spinner through MyPreferences. The language and
 * privacy rows open their own screens. Both the arrow and the back key go through onBackPressed,
 * which starts MainActivity anew.
 */
package com.sylania.scientific.calculator.math;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.App_Open.Privacy_Policy;
import com.sylania.scientific.calculator.math.App_Open.Setting_Language;

import java.util.Arrays;

import unnamed.DispatchingCallback;

/**
 * Writes the choices that the other screens read when they start: the theme (MainActivity and
 * Other_Calculator), vibration (every keypad), scientific keys and radians (the calculator) and the
 * history size. MainActivity finishes when this screen opens, so back opens it again.
 */
public class Setting_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.settingRoot), new DispatchingCallback(28));

        RadioGroup themeGroup = findViewById(R.id.themeGroup);
        String theme = AdsConstant.getDarkTheme(this);
        // Nothing stored yet ("Default_Light") checks no button, so each of the three can be chosen.
        themeGroup.check(theme.equals("Light") ? R.id.themeLight : theme.equals("Dark") ? R.id.themeDark : theme.equals("Default") ? R.id.themeDefault : View.NO_ID);
        themeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the light or dark button is stored as "Default".
                AdsConstant.setDarkTheme(Setting_Activity.this, checkedId == R.id.themeLight ? "Light" : checkedId == R.id.themeDark ? "Dark" : "Default");
                // MainActivity and Other_Calculator honour the stored theme only after this flag.
                new MyPreference(Setting_Activity.this).editor.putBoolean("FromSetting", true).commit();
            }
        });

        // Each switch has its own preference file, named with a capital, and a lowercase key
        // inside it: file "Vibration", key "vibration".
        bindSwitch(R.id.vibrationSwitch, "Vibration", "vibration");
        bindSwitch(R.id.scientificSwitch, "Scientific", "scientific");
        bindSwitch(R.id.radianSwitch, "Radian", "radian");

        // The stored value is the text the readers parse: "0" hides the history, "-1" keeps all.
        String[] sizes = getResources().getStringArray(R.array.history_size_values);
        Spinner historySize = findViewById(R.id.historySizeSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.history_size_labels, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        historySize.setAdapter(adapter);
        // The stored text is looked up among the values, not the labels; a value not in the array
        // gives -1, which Math.max turns into the first entry.
        int current = Arrays.asList(sizes).indexOf(MyPreferences.getNoteCount(this));
        historySize.setSelection(Math.max(current, 0), false);
        historySize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A label's position indexes the values array, so both arrays must list their
                // entries in the same order and have the same length.
                MyPreferences.saveNoteCount(Setting_Activity.this, sizes[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.languageRow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Setting_Activity.this, Setting_Language.class));
            }
        });
        findViewById(R.id.privacyRow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Setting_Activity.this, Privacy_Policy.class));
            }
        });
        findViewById(R.id.settingBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through onBackPressed, so it and the system back key both reopen
                // MainActivity.
                onBackPressed();
            }
        });
    }

    /**
     * Each switch shows and writes one boolean of its own preference file.
     */
    private void bindSwitch(int switchId, String file, String key) {
        SharedPreferences prefs = getSharedPreferences(file, MODE_PRIVATE);
        SwitchCompat toggle = findViewById(switchId);
        // A switch never set before reads false, so all three start off.
        toggle.setChecked(prefs.getBoolean(key, false));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                prefs.edit().putBoolean(key, isChecked).apply();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish removes this screen, so back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so returning from the language or privacy screen counts as
        // another view.
        AdsConstant.reportScreenViewed("SettingActivity");
    }
}
