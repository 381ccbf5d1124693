package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.R;

import java.util.Locale;

/**
 * Screen for marking calculators as favourites. Each of the twelve has a layout row, an icon and
 * an int flag in the "MyPreferences" file, keyed like "GST_Calc", where 1 means favourite.
 */
public class Favourite_Activity extends AppCompatActivity {
    /**
     * Returned when a flag key has never been written, so every calculator starts out not
     * favourited.
     */
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout gstLayout, loanLayout,salaryLayout,savingLayout,tipLayout,percentageLayout,sipLayout,discountLayout,unitLayout,currencyLayout,bmiLayout,ageLayout;
    public ImageView gstIcon,loanIcon,salaryIcon,savingIcon,tipIcon,percentageIcon,sipIcon,discountIcon,unitIcon,currencyIcon,bmiIcon,ageIcon;
    public ImageView  backIcon;

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyPreference myPreference = new MyPreference(this);
        String lang = myPreference.getLanguage();

        Log.e("TAG", "setLocal: ]" + lang);
        Locale myLocale = new Locale(lang);
        // Locale.setDefault changes the process-wide default, so later locale-dependent formatting
        // anywhere in the app follows this language too.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext()
                .getResources()
                .updateConfiguration(config,
                        getBaseContext().getResources()
                                .getDisplayMetrics());

        // The same language is also pushed into the application context's resources, so code using
        // getApplicationContext() sees it. This block edits the live Configuration in place and
        // also sets layout direction, which the first block does not.
        Context context = getApplicationContext();
        String langto = lang; // Your language code
        Locale locale = new Locale(langto);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration configs = res.getConfiguration();
        configs.locale = locale;
        configs.setLayoutDirection(locale); // Set layout direction to RTL or LTR based on the locale
        res.updateConfiguration(configs, res.getDisplayMetrics());

        setContentView(R.layout.activity_favourite);

        View mainLayout = findViewById(R.id.progressIndicator);
        // The lambda keeps left, top and right padding, replaces only the bottom padding with the
        // system-bar bottom inset, and passes the insets on unchanged. With a 48 px navigation
        // bar, the bottom padding becomes 48.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    systemBars.bottom
            );

            return insets;
        });

        AdsConstant.applyImmersiveMode(this);
        gstIcon = (ImageView) findViewById(R.id.gst_invisble);
        loanIcon = (ImageView) findViewById(R.id.loan_invisible);
        salaryIcon = (ImageView) findViewById(R.id.salary_invisible);
        savingIcon = (ImageView) findViewById(R.id.saving_invisible);
        tipIcon = (ImageView) findViewById(R.id.tip_invisible);
        percentageIcon = (ImageView) findViewById(R.id.percentage_invisible);
        sipIcon = (ImageView) findViewById(R.id.sip_invisible);
        discountIcon = (ImageView) findViewById(R.id.discount_invisible);
        unitIcon = (ImageView) findViewById(R.id.unit_invisible);
        currencyIcon = (ImageView) findViewById(R.id.currency_invisible);
        bmiIcon = (ImageView) findViewById(R.id.bmi_invisible);
        ageIcon = (ImageView) findViewById(R.id.age_invisible);
        backIcon = findViewById(R.id.backbtnfavcal);

        gstLayout = (RelativeLayout) findViewById(R.id.layout_GST_Calc);
        loanLayout = (RelativeLayout) findViewById(R.id.layout_Loan_Calc);
        salaryLayout = (RelativeLayout) findViewById(R.id.layout_Salary_Calc);
        savingLayout = (RelativeLayout) findViewById(R.id.layout_Saving_Calc);
        tipLayout = (RelativeLayout) findViewById(R.id.layout_Tip_Calc);
        percentageLayout = (RelativeLayout) findViewById(R.id.layout_Percentage_Calc);
        sipLayout = (RelativeLayout) findViewById(R.id.layout_SIP_Calc);
        discountLayout = (RelativeLayout) findViewById(R.id.layout_Discount_Calc);
        unitLayout = (RelativeLayout) findViewById(R.id.layout_Unit_Calc);
        currencyLayout = (RelativeLayout) findViewById(R.id.layout_Currency_Calc);
        bmiLayout =  (RelativeLayout) findViewById(R.id.layout_BMI_Calc);
        ageLayout = (RelativeLayout) findViewById(R.id.layout_Age_Calc);

        // Only an exact 1 marks the icon active; 0, a missing key or any other value leaves the
        // drawable from the layout. The click listeners read state back from these icons, so the
        // icons must match the flags here.
        int GST_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("GST_Calc",DEFAULT_FLAG);
        if (GST_Calc == 1){
            gstIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Loan_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Loan_Calc",DEFAULT_FLAG);
        if (Loan_Calc == 1){
            loanIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Salary_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Salary_Calc",DEFAULT_FLAG);
        if (Salary_Calc == 1){
            salaryIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Saving_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Saving_Calc",DEFAULT_FLAG);
        if (Saving_Calc == 1){
            savingIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Tip_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Tip_Calc",DEFAULT_FLAG);
        if (Tip_Calc == 1){
            tipIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Percentage_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Percentage_Calc",DEFAULT_FLAG);
        if (Percentage_Calc == 1){
            percentageIcon.setImageResource(R.drawable.ic_add_active);
        }

        int SIP_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("SIP_Calc",DEFAULT_FLAG);
        if (SIP_Calc == 1){
            sipIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Discount_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Discount_Calc",DEFAULT_FLAG);
        if (Discount_Calc == 1){
            discountIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Unit_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Unit_Calc",DEFAULT_FLAG);
        if (Unit_Calc == 1){
            unitIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Currency_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Currency_Calc",DEFAULT_FLAG);
        if (Currency_Calc == 1){
            currencyIcon.setImageResource(R.drawable.ic_add_active);
        }

        int BMI_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("BMI_Calc",DEFAULT_FLAG);
        if (BMI_Calc == 1){
            bmiIcon.setImageResource(R.drawable.ic_add_active);
        }

        int Age_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("Age_Calc",DEFAULT_FLAG);
        if (Age_Calc == 1){
            ageIcon.setImageResource(R.drawable.ic_add_active);
        }


        // Each row toggles only its own flag. The listeners are separate classes that hold this
        // activity and use its public icon fields.
        ageLayout.setOnClickListener(new Favourite_Activity$1(this));

        bmiLayout.setOnClickListener(new Favourite_Activity$2(this));

        currencyLayout.setOnClickListener(new Favourite_Activity$3(this));

        unitLayout.setOnClickListener(new Favourite_Activity$4(this));

        discountLayout.setOnClickListener(new Favourite_Activity$5(this));

        sipLayout.setOnClickListener(new Favourite_Activity$6(this));

        percentageLayout.setOnClickListener(new Favourite_Activity$7(this));

        tipLayout.setOnClickListener(new Favourite_Activity$8(this));

        savingLayout.setOnClickListener(new Favourite_Activity$9(this));

        salaryLayout.setOnClickListener(new Favourite_Activity$10(this));

        loanLayout.setOnClickListener(new Favourite_Activity$11(this));

        gstLayout.setOnClickListener(new Favourite_Activity$12(this));

        // The back arrow goes through onBackPressed, so it and the system back key lead to the
        // same place.
        backIcon.setOnClickListener(new Favourite_Activity$13(this));
}

    /**
     * Returns to the hub already below this screen, which is started again so its favourites row
     * shows the new flags, instead of stacking another hub over this one.
     */
    @Override
    public final void onBackPressed() {
        AdsConstant.openActivityClearTop(Favourite_Activity.this, Other_Calculator.class);
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so this bar styling is applied after onCreate's
        // applyImmersiveMode.
        super.onResume();
        AdsConstant.reportScreenViewed("FavouriteActivity");
        String navigation_status = AdsConstant.getNavigationStatus(this);
        // Styling applies only when the navigation status equals "false", ignoring case. Any other
        // value leaves the window bars as they are.
        if(navigation_status.equalsIgnoreCase("false")){
            String currentMode = AdsConstant.getDarkTheme(this);
            if (currentMode.equalsIgnoreCase("Dark")){
                Log.d("DEVTAG21", "onCreate:ifff ");
                // setSystemUiVisibility replaces the whole flag set, so each branch repeats every
                // flag it needs, including hiding navigation.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            }else{
                Log.d("DEVTAG21", "onCreate:elseee ");
                // LIGHT_STATUS_BAR requests dark status icons so they stay visible on the white
                // bar set below.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }
}
