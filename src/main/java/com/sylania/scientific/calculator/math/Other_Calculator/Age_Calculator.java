package com.sylania.scientific.calculator.math.Other_Calculator;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.InsetsListener;

/**
 * Screen that shows the age at a chosen target date and the time left from that date to the
 * following birthday.
 */
public class Age_Calculator extends AppCompatActivity {

    public Button birthDateButton;
    public Button targetDateButton;
    public TextView ageText;
    public TextView nextBirthdayText;

    public Calendar birthDate;
    public Calendar targetDate;

    /**
     * DatePickerDialog passes a zero-based month, which Calendar.set expects as is. Only year,
     * month and day change; the time of day stays from getInstance. Both result lines are
     * recomputed after every pick.
     */
    public final DatePickerDialog.OnDateSetListener birthDateSetListener = (view, year, month, day) -> {
        birthDate.set(year, month, day);
        updateResults(this);
    };

    public final DatePickerDialog.OnDateSetListener targetDateSetListener = (view, year, month, day) -> {
        targetDate.set(year, month, day);
        updateResults(this);
    };

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsListener(3));
        AdsConstant.applyImmersiveMode(this);

        // Initialize views
        birthDateButton = findViewById(R.id.birthDateButton);
        targetDateButton = findViewById(R.id.targetDateButton);
        ageText = findViewById(R.id.ageText);
        nextBirthdayText = findViewById(R.id.nextBirthdayText);

        // Both dates start at the current moment, so each picker opens on today until the user
        // picks a date.
        birthDate = Calendar.getInstance();
        targetDate = Calendar.getInstance();

        // Set click listeners
        birthDateButton.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(this,
                    birthDateSetListener,
                    birthDate.get(Calendar.YEAR),
                    birthDate.get(Calendar.MONTH),
                    birthDate.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });

        targetDateButton.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(this,
                    targetDateSetListener,
                    targetDate.get(Calendar.YEAR),
                    targetDate.get(Calendar.MONTH),
                    targetDate.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });

    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("AgeCalculatorActivity");
        if (AdsConstant.getNavigationStatus(this).equalsIgnoreCase("false")) {
            if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Dark")) {
                Log.d("THEME21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {
                Log.d("THEME21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }

    /**
     * Reads both calendars and writes both result TextViews. Nothing is shown until the first date
     * is picked.
     */
    public static void updateResults(Age_Calculator calculator) {
        Date birthDateTime = calculator.birthDate.getTime();
        Date targetDateTime = calculator.targetDate.getTime();

        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTime(birthDateTime);

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(targetDateTime);

        // Counts whole calendar years, then takes one off when the target's month and day come
        // before the birth's. For example, born on 19 July 1990 with a target on 30 May 2020 gives
        // 30 - 1 = 29.
        int ageInYears = targetCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        if (targetCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH)
                || (targetCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH)
                && targetCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
            ageInYears--;
        }

        calculator.ageText.setText(String.format(Locale.getDefault(), "Age: %d years", ageInYears));

        // Get the next birthday after the target date
        Calendar nextBirthday = Calendar.getInstance();
        nextBirthday.setTime(calculator.birthDate.getTime());  // Set to birth date
        nextBirthday.set(Calendar.YEAR, calculator.targetDate.get(Calendar.YEAR)); // Set to the target year

        // Calendar.equals compares the instant and also the calendar's settings, such as time
        // zone.
        if (nextBirthday.before(calculator.targetDate) || nextBirthday.equals(calculator.targetDate)) {
            nextBirthday.add(Calendar.YEAR, 1); // Move to the next year if the birthday is in the past or today
        }

        long diffInMillis = nextBirthday.getTimeInMillis() - calculator.targetDate.getTimeInMillis();
        // Rounded to whole days, so a daylight-saving hour or the milliseconds between the two
        // calendars' creation do not cost a day. The divisor is 86,400,000 ms, which fits in an int.
        long daysUntilNextBirthday = Math.round(diffInMillis / (double) (1000 * 60 * 60 * 24));

        // Whole months: the month fields, less one when the birthday's day of the month comes
        // before the target's. With a target on 20 November (10) and a birthday on 5 February (1),
        // 1 - 10 - 1 = -10, plus 12 gives 2.
        int monthsUntilNextBirthday = nextBirthday.get(Calendar.MONTH) - calculator.targetDate.get(Calendar.MONTH);
        if (nextBirthday.get(Calendar.DAY_OF_MONTH) < calculator.targetDate.get(Calendar.DAY_OF_MONTH)) {
            monthsUntilNextBirthday--;
        }
        if (monthsUntilNextBirthday < 0) {
            monthsUntilNextBirthday += 12; // Adjust if it crosses year
        }

        calculator.nextBirthdayText.setText(String.format(Locale.getDefault(), "Next Birthday: %d months, %d days", monthsUntilNextBirthday, daysUntilNextBirthday));
    }
}
