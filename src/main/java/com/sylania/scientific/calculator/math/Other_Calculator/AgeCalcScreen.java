/*
 * Computes an age from a current date and a birth date that are held as text in TextViews.
 * onCreate applies the saved language, shows today as the current date and restores the birth date
 * from the pref_main preferences, defaulting to today. Taps go to onClick: the date rows open
 * pickers that update both the texts and the int fields that seed the next picker, and only the
 * birth date is saved. Calculate parses the texts back, fills year, month and day by borrowing,
 * then fills two remainder fields from a millisecond difference. Reset returns to today and blanks
 * the birth date.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.InsetsListener;
import unnamed.StringPadder;

public class AgeCalcScreen extends AppCompatActivity implements View.OnClickListener {

    public static final int ZERO = 0;
    /**
     * The texts are the source of truth for calculate, which parses them rather than reading the
     * int fields.
     */
    public TextView currentYearText, currentMonthText, currentDayText, birthDayText, birthMonthText;
    public TextView birthYearText, yearDifference, monthDifference, dayDifference;
    public TextView resetButton, calculateButton, monthRemainder, dayRemainder;
    public LinearLayout currentDateLayout, birthDateLayout;
    public ImageView backButton;
    /**
     * Month fields are 1-based, while DatePickerDialog takes 0-based months, hence the -1 whenever
     * a picker is opened.
     */
    public int currentDay, currentMonth, currentYear, birthDay, birthYear, birthMonth;
    public FrameLayout container;

    /**
     * pref_main holds the last picked birth date under the age_calc_birth_day,
     * age_calc_birth_month and age_calc_birth_year keys; prefEditor is the one editor used for
     * those writes.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefEditor;

    /**
     * Days from 10 up are returned as plain digits, and smaller days go through StringPadder.pad
     * with "0". Calculate reads this text back with Integer.valueOf, so the result has to stay a
     * valid integer string.
     */
    public static String formatDay(int day) {
        if (day >= 10) {
            return String.valueOf(day);
        }
        return StringPadder.pad(day, "0");
    }

    /**
     * Maps 1 to 12 onto the English three-letter names, the only form parseMonth reads back. Any
     * other number gives "", which for the birth month trips the empty check in calculate.
     */
    public static String formatMonth(int month) {
        if (month == 1) {
            return "Jan";
        }
        if (month == 2) {
            return "Feb";
        }
        if (month == 3) {
            return "Mar";
        }
        if (month == 4) {
            return "Apr";
        }
        if (month == 5) {
            return "May";
        }
        if (month == 6) {
            return "Jun";
        }
        if (month == 7) {
            return "Jul";
        }
        if (month == 8) {
            return "Aug";
        }
        if (month == 9) {
            return "Sep";
        }
        if (month == 10) {
            return "Oct";
        }
        if (month == 11) {
            return "Nov";
        }
        if (month == 12) {
            return "Dec";
        }
        return "";
    }

    /**
     * Inverse of formatMonth, ignoring case: for 1 to 12, parseMonth(formatMonth(m)) is m.
     */
    public static int parseMonth(String month) {
        if (month.equalsIgnoreCase("Jan")) {
            return 1;
        }
        if (month.equalsIgnoreCase("Feb")) {
            return 2;
        }
        if (month.equalsIgnoreCase("Mar")) {
            return 3;
        }
        if (month.equalsIgnoreCase("Apr")) {
            return 4;
        }
        if (month.equalsIgnoreCase("May")) {
            return 5;
        }
        if (month.equalsIgnoreCase("Jun")) {
            return 6;
        }
        if (month.equalsIgnoreCase("Jul")) {
            return 7;
        }
        if (month.equalsIgnoreCase("Aug")) {
            return 8;
        }
        if (month.equalsIgnoreCase("Sep")) {
            return 9;
        }
        if (month.equalsIgnoreCase("Oct")) {
            return 10;
        }
        if (month.equalsIgnoreCase("Nov")) {
            return 11;
        }
        if (month.equalsIgnoreCase("Dec")) {
            return 12;
        }
        // Unknown text falls back to 1, so a label not in the list is read as the first month.
        return 1;
    }


    /**
     * One listener serves calculate, reset and both date rows, which are told apart by reference;
     * a view that matches none of them does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == this.currentDateLayout) {
            // Opens at the current-date fields. The chosen date is shown and stored in the fields
            // but not saved, so onCreate replaces it with today when the screen is recreated.
            new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    currentYearText.setText(String.valueOf(year));
                    // Picker months are 0-based; shifting them to 1-based here keeps the texts,
                    // the fields and formatMonth in one range.
                    month++;
                    currentMonthText.setText(AgeCalcScreen.formatMonth(month));
                    currentDayText.setText(AgeCalcScreen.formatDay(day));
                    currentYear = year;
                    currentMonth = month;
                    currentDay = day;
                }
            }, this.currentYear, this.currentMonth - 1, this.currentDay).show();
        } else if (view == this.birthDateLayout) {
            new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    birthDayText.setText(AgeCalcScreen.formatDay(day));
                    month++;
                    birthMonthText.setText(AgeCalcScreen.formatMonth(month));
                    birthYearText.setText(String.valueOf(year));
                    birthYear = year;
                    birthMonth = month;
                    birthDay = day;
                    // Each pick is saved at once so onCreate can restore it; each put is applied
                    // separately on the shared editor.
                    prefEditor.putInt("age_calc_birth_day", day).apply();
                    prefEditor.putInt("age_calc_birth_month", month).apply();
                    prefEditor.putInt("age_calc_birth_year", year).apply();
                }
            }, this.birthYear, this.birthMonth - 1, this.birthDay).show();
        } else if (view == this.calculateButton) {
            // Only the birth texts are checked. Reset blanks them, and formatMonth gives "" for an
            // out-of-range month.
            if (TextUtils.isEmpty(birthDayText.getText()) || TextUtils.isEmpty(
                    birthMonthText.getText()) || TextUtils.isEmpty(birthYearText.getText())) {
                Toast.makeText(this, "Enter Date of Birth", Toast.LENGTH_SHORT).show();
                return;
            }
            // The current date is re-read from its texts, not from the int fields, so the date on
            // screen is the date used.
            int currentDayValue = Integer.valueOf(currentDayText.getText().toString());
            int currentMonthValue = AgeCalcScreen.parseMonth(currentMonthText.getText().toString());
            int currentYearValue = Integer.valueOf(currentYearText.getText().toString());
            // Both dates are built the same way, so only their relative order is used in the check
            // below. Date takes a 0-based month, hence the -1.
            Date currentDate = new Date(currentYearValue, currentMonthValue - 1, currentDayValue);

            // Get birth date values
            int birthDayValue = Integer.valueOf(birthDayText.getText().toString());
            int birthMonthValue = AgeCalcScreen.parseMonth(birthMonthText.getText().toString());
            int birthYearValue = Integer.valueOf(birthYearText.getText().toString());
            Date birthDate = new Date(birthYearValue, birthMonthValue - 1, birthDayValue);

            // Check if the birthdate is in the future
            if (birthDate.after(currentDate)) {
                // Returns before either the difference or the remainder fields are written, so
                // they keep their previous values.
                Toast.makeText(this, "Birthday can't in future", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Month lengths are indexed by month - 1; February is always 28, so no leap-year
                // length is used.
                int[] daysInMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

                // Adjust days and months if necessary
                if (birthDayValue > currentDayValue) {
                    // Borrows when the birth day is past the current day: the current day grows by
                    // the length of the birth month. Example: birth 20 Mar 2000 and current 10 May
                    // 2024 give day 10 + 31 = 41 and month 4, hence 21 days, 1 month and 24 years.
                    currentDayValue += daysInMonth[birthMonthValue - 1];
                    currentMonthValue--;
                }
                // Borrows a year when the month is still behind, possibly after the day borrow
                // lowered it. Example: birth 15 Nov 2000 and current 10 Feb 2024 give day 10 + 30
                // = 40 and month 1 from the day borrow; then 11 > 1 gives year 2023 and month 13,
                // hence 25 days, 2 months and 23 years.
                if (birthMonthValue > currentMonthValue) {
                    currentYearValue--;
                    currentMonthValue += 12;
                }

                // Calculate differences
                int dayDiff = currentDayValue - birthDayValue;
                int monthDiff = currentMonthValue - birthMonthValue;
                int yearDiff = currentYearValue - birthYearValue;

                // Set difference values to TextViews
                dayDifference.setText(String.valueOf(dayDiff));
                monthDifference.setText(String.valueOf(monthDiff));
                yearDifference.setText(String.valueOf(yearDiff));
            }
            // Get current date values
            int calendarCurrentDay = Integer.valueOf(currentDayText.getText().toString());
            int calendarCurrentMonth = AgeCalcScreen.parseMonth(currentMonthText.getText().toString());
            int calendarCurrentYear = Integer.valueOf(currentYearText.getText().toString());
            // getInstance carries the current time of day and set leaves it in place, so the two
            // instants also differ by the milliseconds between the two getInstance calls.
            Calendar currentCalendar = Calendar.getInstance();
            // Calendar takes a 0-based month, hence the -1.
            currentCalendar.set(calendarCurrentYear, calendarCurrentMonth - 1, calendarCurrentDay);

            // Get birth date values
            int calendarBirthDay = Integer.valueOf(birthDayText.getText().toString());
            int calendarBirthMonth = AgeCalcScreen.parseMonth(birthMonthText.getText().toString());
            int calendarBirthYear = Integer.valueOf(birthYearText.getText().toString());
            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.set(calendarBirthYear, calendarBirthMonth - 1, calendarBirthDay);

            // Calculate time difference in milliseconds
            long timeDifference = birthCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();

            // Create a Calendar instance from the time difference
            Calendar ageCalendar = Calendar.getInstance();
            // timeDifference is birth minus current, so for an earlier birth date it is negative
            // and this instant falls before the epoch. The fields read next are that instant's
            // month and day in the default time zone. For equal dates it is only the few
            // milliseconds between the getInstance calls, which in UTC reads as month 0 and day 1,
            // shown as 0.
            ageCalendar.setTimeInMillis(timeDifference);

            // Set month and day values to TextViews
            monthRemainder.setText(String.valueOf(ageCalendar.get(Calendar.MONTH)));
            // DAY_OF_MONTH starts at 1, hence the -1.
            dayRemainder.setText(String.valueOf(ageCalendar.get(Calendar.DAY_OF_MONTH) - 1));
        } else if (view == this.resetButton) {
            // Reset returns the current date to today and blanks the birth texts but leaves the
            // saved birth date in preferences, so the next onCreate restores it.
            Calendar calendar = Calendar.getInstance();
            currentYearText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
            currentMonthText.setText(AgeCalcScreen.formatMonth(calendar.get(Calendar.MONTH) + 1));
            currentDayText.setText(AgeCalcScreen.formatDay(calendar.get(Calendar.DAY_OF_MONTH)));
            birthDayText.setText("");
            birthMonthText.setText("");
            birthYearText.setText("");
            yearDifference.setText("0");
            monthDifference.setText("0");
            dayDifference.setText("0");
            monthRemainder.setText("0");
            dayRemainder.setText("0");
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH) + 1;
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            // The birth fields are set to today so the next birth picker opens on today, even
            // though the birth texts are blank.
            birthYear = calendar.get(Calendar.YEAR);
            birthMonth = calendar.get(Calendar.MONTH) + 1;
            birthDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // As in ActivityArea, the language is applied to both contexts before setContentView so
        // the layout loads its strings in it.
        MyPreference preference = new MyPreference(this);
        String lng = preference.getLanguage();
        Log.e("TAG", "setLocal: ]" + lng);
        Locale locale = new Locale(lng);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        Locale.setDefault(new Locale(lng));
        Context context = getApplicationContext();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = Locale.getDefault();
        configuration.setLayoutDirection(Locale.getDefault());
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        setContentView(R.layout.activity_age_calc_screen);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.age_main), new InsetsListener(2));
        AdsConstant.applyImmersiveMode(this);
        this.container = findViewById(R.id.container);
        backButton = findViewById(R.id.iv_back);
        monthRemainder = findViewById(R.id.tv_month_remainder);
        dayRemainder = findViewById(R.id.tv_day_remainder);
        yearDifference = findViewById(R.id.tv_year_difference);
        monthDifference = findViewById(R.id.tv_month_diff);
        dayDifference = findViewById(R.id.tv_day_diff);
        calculateButton = findViewById(R.id.tv_calculate);
        resetButton = findViewById(R.id.tv_reset);
        currentDateLayout = findViewById(R.id.ll_date_current);
        birthDateLayout = findViewById(R.id.ll_date_birth);
        birthDayText = findViewById(R.id.tv_birth_date);
        birthMonthText = findViewById(R.id.tv_birth_month);
        birthYearText = findViewById(R.id.tv_birth_year);
        currentDayText = findViewById(R.id.tv_current_date);
        currentMonthText = findViewById(R.id.tv_current_month);
        currentYearText = findViewById(R.id.tv_current_year);
        // Opened before the birth fields are filled, because they are read from it below.
        preferences = getSharedPreferences("pref_main", MODE_PRIVATE);
        prefEditor = preferences.edit();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence the +1.
        currentYearText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        currentMonthText.setText(AgeCalcScreen.formatMonth(calendar.get(Calendar.MONTH) + 1));
        currentDayText.setText(AgeCalcScreen.formatDay(calendar.get(Calendar.DAY_OF_MONTH)));
        // Both sets of date fields start at today; the birth ones are overwritten from preferences
        // below, with today as the default for any missing key.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        birthYear = calendar.get(Calendar.YEAR);
        birthMonth = calendar.get(Calendar.MONTH) + 1;
        birthDay = calendar.get(Calendar.DAY_OF_MONTH);
        // On a first run, with nothing saved, the birth date shows as today, so calculate at once
        // gives 0 years, 0 months and 0 days.
        birthYearText.setText(
                String.valueOf(this.preferences.getInt("age_calc_birth_year", this.currentYear)));
        birthMonthText.setText(
                AgeCalcScreen.formatMonth(this.preferences.getInt("age_calc_birth_month", this.currentMonth)));
        birthDayText.setText(
                AgeCalcScreen.formatDay(this.preferences.getInt("age_calc_birth_day", this.currentDay)));
        birthYear = preferences.getInt("age_calc_birth_year", currentYear);
        birthMonth = preferences.getInt("age_calc_birth_month", currentMonth);
        birthDay = preferences.getInt("age_calc_birth_day", currentDay);
        calculateButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        currentDateLayout.setOnClickListener(this);
        birthDateLayout.setOnClickListener(this);
        // The back icon goes through onBackPressed rather than calling finish directly.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("AgeCalculatorScreenActivity");
        // Only a navigation status of "false" restyles the bars; "Dark" picks a black status bar,
        // and anything else a white one with dark icons.
        if (AdsConstant.getNavigationStatus(AgeCalcScreen.this).equalsIgnoreCase("false")) {
            if (AdsConstant.getDarkTheme(AgeCalcScreen.this).equalsIgnoreCase("Dark")) {
                Log.d("BHUMSS21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {

                Log.d("BHUMSS21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);

            }
        }
    }

}
