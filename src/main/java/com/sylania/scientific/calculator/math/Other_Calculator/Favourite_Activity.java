/*
 * Shows twelve calculator rows, each with an icon that marks whether that calculator is a
 * favourite, and lets the user switch those marks on and off. On creation it applies the saved
 * language to the resources, inflates the layout, then reads one int flag per calculator from the
 * private MyPreferences store, where 1 means favourite, and switches that row's icon to the active
 * image. Each row gets its own static nested listener that holds this activity, reads the row's
 * icon to learn the current state and writes the opposite flag back to the same store. The system
 * back key and the on-screen back icon both go through onBackPressed.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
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

import unnamed.BuilderUtils;

/**
 * The class holds no favourite state in fields of its own. The preferences file and the images the
 * icons currently show are the only record, and the listeners reach both the views and the layouts
 * through the public fields below.
 */
public class Favourite_Activity extends AppCompatActivity {
    /**
     * Fallback for every getInt read of a calculator flag, so a key that was never written counts
     * as not a favourite, the same as an explicit 0.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Tappable rows, one per calculator. Each is looked up once in onCreate and given its own
     * listener there, so a tap anywhere on the row, not only on its icon, switches the flag.
     */
    public RelativeLayout gstLayout, loanLayout,salaryLayout,savingLayout,tipLayout,percentageLayout,sipLayout,discountLayout,unitLayout,currencyLayout,bmiLayout,ageLayout;
    /**
     * Favourite markers, paired with the rows above by name. They are public so the nested
     * listeners can read their drawable and replace it. At startup only a stored value of 1
     * switches one to the active image.
     */
    public ImageView gstIcon,loanIcon,salaryIcon,savingIcon,tipIcon,percentageIcon,sipIcon,discountIcon,unitIcon,currencyIcon,bmiIcon,ageIcon;
    /**
     * Image button whose listener only calls onBackPressed, so it leaves the screen the same way
     * the system back key does.
     */
    public ImageView  backIcon;

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language comes from the app's own preference wrapper and is applied before any view
        // is inflated, so the setContentView call below resolves strings for that language.
        MyPreference myPreference = new MyPreference(this);
        String lang = myPreference.getLanguage();

        Log.e("TAG", "setLocal: ]" + lang);
        // First pass: a new Configuration holding only the locale is pushed into the base
        // context's resources. The JVM default locale is switched too, which also changes default
        // number and text formatting elsewhere in the process.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext()
                .getResources()
                .updateConfiguration(config,
                        getBaseContext().getResources()
                                .getDisplayMetrics());

        // Second pass, on the application context's resources. Here the existing configuration is
        // changed in place rather than replaced, so its other settings survive, and the layout
        // direction is also taken from the locale.
        Context context = getApplicationContext();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration configs = res.getConfiguration();
        configs.locale = locale;
        configs.setLayoutDirection(locale); // Set layout direction to RTL or LTR based on the locale
        res.updateConfiguration(configs, res.getDisplayMetrics());

        // Must come after both locale updates; inflating earlier would bind the text to the
        // previous language.
        setContentView(R.layout.activity_favourite);

        // Insets drive only the bottom padding. Left, top and right keep whatever the layout set,
        // and the bottom is replaced, not added to, by the system bar height, so repeated inset
        // passes do not make it grow. Example: a 48 px navigation bar gives 48 px of bottom
        // padding, and a hidden bar gives 0.
        View mainLayout = findViewById(R.id.progressIndicator);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    systemBars.bottom
            );

            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });

        AdsConstant.applyImmersiveMode(this);
        // Every id looked up here must exist in activity_favourite. If one is absent from that
        // layout, its field stays null, and the first call made on it in this method or in a
        // listener throws.
        gstIcon = findViewById(R.id.gst_invisble);
        loanIcon = findViewById(R.id.loan_invisible);
        salaryIcon = findViewById(R.id.salary_invisible);
        savingIcon = findViewById(R.id.saving_invisible);
        tipIcon = findViewById(R.id.tip_invisible);
        percentageIcon = findViewById(R.id.percentage_invisible);
        sipIcon = findViewById(R.id.sip_invisible);
        discountIcon = findViewById(R.id.discount_invisible);
        unitIcon = findViewById(R.id.unit_invisible);
        currencyIcon = findViewById(R.id.currency_invisible);
        bmiIcon = findViewById(R.id.bmi_invisible);
        ageIcon = findViewById(R.id.age_invisible);
        backIcon = findViewById(R.id.backbtnfavcal);

        gstLayout = findViewById(R.id.layout_GST_Calc);
        loanLayout = findViewById(R.id.layout_Loan_Calc);
        salaryLayout = findViewById(R.id.layout_Salary_Calc);
        savingLayout = findViewById(R.id.layout_Saving_Calc);
        tipLayout = findViewById(R.id.layout_Tip_Calc);
        percentageLayout = findViewById(R.id.layout_Percentage_Calc);
        sipLayout = findViewById(R.id.layout_SIP_Calc);
        discountLayout = findViewById(R.id.layout_Discount_Calc);
        unitLayout = findViewById(R.id.layout_Unit_Calc);
        currencyLayout = findViewById(R.id.layout_Currency_Calc);
        bmiLayout = findViewById(R.id.layout_BMI_Calc);
        ageLayout = findViewById(R.id.layout_Age_Calc);

        // Each block reads one key from the private MyPreferences file. Only the exact value 1
        // makes the icon active; any other value leaves the image the layout declared. Example: if
        // Tip_Calc is absent, it reads as DEFAULT_FLAG 0 and the tip icon keeps its layout image,
        // while a stored Tip_Calc of 1 switches it to ic_add_active.
        int GST_Calc = getSharedPreferences("MyPreferences",MODE_PRIVATE).getInt("GST_Calc",DEFAULT_FLAG);
        if (GST_Calc == 1){
            gstIcon.setImageResource(R.drawable.ic_add_active);
        }

        // Key strings are case-sensitive and must match the ones the listeners write. For example,
        // Loan_Calc is read here and written by LoanFavouriteClickListener.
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

        // SIP_Calc, like BMI_Calc and GST_Calc, uses an all-capital prefix unlike the other keys,
        // and its listener writes it with the same spelling.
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


        // Each row toggles only its own flag. The listeners are nested classes that hold this
        // activity and use its public icon fields.
        ageLayout.setOnClickListener(new AgeFavouriteClickListener(this));

        // The listeners are registered only after every icon has its startup image, so the first
        // tap on a row compares against the state just restored from preferences.
        bmiLayout.setOnClickListener(new BmiFavouriteClickListener(this));

        currencyLayout.setOnClickListener(new CurrencyFavouriteClickListener(this));

        unitLayout.setOnClickListener(new UnitFavouriteClickListener(this));

        discountLayout.setOnClickListener(new DiscountFavouriteClickListener(this));

        sipLayout.setOnClickListener(new SipFavouriteClickListener(this));

        percentageLayout.setOnClickListener(new PercentageFavouriteClickListener(this));

        tipLayout.setOnClickListener(new TipFavouriteClickListener(this));

        savingLayout.setOnClickListener(new SavingFavouriteClickListener(this));

        salaryLayout.setOnClickListener(new SalaryFavouriteClickListener(this));

        loanLayout.setOnClickListener(new LoanFavouriteClickListener(this));

        // GST is the only row whose listener writes the flag itself and then sets the image,
        // instead of going through BuilderUtils.
        gstLayout.setOnClickListener(new GstFavouriteClickListener(this));

        backIcon.setOnClickListener(new BackClickListener(this));
}

    /**
     * Returns to the hub already below this screen, which is started again so its favourites row
     * shows the new flags, instead of stacking another hub over this one.
     */
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run here; only
        // the helper call decides what happens next.
        AdsConstant.openActivityClearTop(Favourite_Activity.this, Other_Calculator.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first creation, so each visit is
        // reported under the fixed name FavouriteActivity.
        AdsConstant.reportScreenViewed("FavouriteActivity");
        String navigation_status = AdsConstant.getNavigationStatus(this);
        // Only the string false, in any letter case, applies the bar flags below. Any other value
        // leaves the system bars as they were.
        if(navigation_status.equalsIgnoreCase("false")){
            // Dark mode, matched in any letter case, pairs a black status bar with light icons by
            // leaving out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Otherwise a white bar gets that flag so
            // its icons draw dark. Both branches hide the navigation bar with the sticky immersive
            // flag, so a swipe shows it only briefly.
            String currentMode = AdsConstant.getDarkTheme(this);
            if (currentMode.equalsIgnoreCase("Dark")){
                Log.d("DEVTAG21", "onCreate:ifff ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.BLACK);
            }else{
                Log.d("DEVTAG21", "onCreate:elseee ");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }

    /**
     * One listener class per row. Each holds a strong reference to the activity so it can reach
     * that row's icon field and the activity's resources and preferences.
     */
    static class AgeFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public AgeFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The icon's current image decides the direction, not the stored flag. The
            // ConstantState hash of its drawable is compared with that of a newly loaded
            // ic_add_active, and a match means the age calculator is currently a favourite.
            if (this.activity.ageIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                // Switching off: the helper receives the icon, the inactive image, and the
                // MyPreferences name and mode, and returns the editor on which the cleared flag is
                // written.
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.ageIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Age_Calc", 0);
                // apply queues the disk write without blocking the tap, and the in-memory
                // preferences hold the new value at once.
                editor.apply();
            }else{
                // Switching on mirrors the branch above with the active image and value 1.
                // Example: with Age_Calc at 0 and a non-active icon, the tap lands here, and the
                // next onCreate reads Age_Calc as 1.
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.ageIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Age_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Same switch as the age listener, bound to bmiIcon and the BMI_Calc key.
     */
    static class BmiFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public BmiFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.bmiIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.bmiIcon, R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                // A 0 written here makes the next onCreate leave the BMI icon at its layout image.
                editor.putInt("BMI_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.bmiIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("BMI_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for currencyIcon and the Currency_Calc key. The state again comes from the icon's
     * drawable, so the image and the flag are expected to agree.
     */
    static class CurrencyFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public CurrencyFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.currencyIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.currencyIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Currency_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.currencyIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Currency_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for unitIcon and the Unit_Calc key, with the same off and on values of 0 and 1.
     */
    static class UnitFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public UnitFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.unitIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.unitIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Unit_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.unitIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Unit_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for discountIcon and the Discount_Calc key.
     */
    static class DiscountFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public DiscountFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // As in the other rows, the active image is reloaded from resources on every tap just
            // to take its ConstantState for the comparison.
            if (this.activity.discountIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.discountIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Discount_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.discountIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Discount_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for sipIcon, writing SIP_Calc with its all-capital prefix so that the startup read
     * finds it.
     */
    static class SipFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public SipFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.sipIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.sipIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("SIP_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.sipIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("SIP_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for percentageIcon and the Percentage_Calc key.
     */
    static class PercentageFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public PercentageFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.percentageIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.percentageIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Percentage_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.percentageIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Percentage_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for tipIcon and the Tip_Calc key. Two taps in a row return both the image and the
     * flag to where they started.
     */
    static class TipFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public TipFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.tipIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.tipIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Tip_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.tipIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Tip_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for savingIcon and the Saving_Calc key.
     */
    static class SavingFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public SavingFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.savingIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.savingIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Saving_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.savingIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Saving_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for salaryIcon and the Salary_Calc key.
     */
    static class SalaryFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public SalaryFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if(this.activity.salaryIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.salaryIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Salary_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.salaryIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Salary_Calc", 1);
                editor.apply();
            }
        }
    }

    /**
     * Switch for loanIcon and the Loan_Calc key, which the startup read in onCreate also uses.
     */
    static class LoanFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public LoanFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (this.activity.loanIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.loanIcon,R.drawable.ic_add_invisible,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Loan_Calc", 0);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = BuilderUtils.setImageAndGetEditor(this.activity.loanIcon,R.drawable.ic_add_active,this.activity,"MyPreferences",Context.MODE_PRIVATE);
                editor.putInt("Loan_Calc", 1);
                editor.apply();
            }
        }
    }

    static class GstFavouriteClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public GstFavouriteClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Unlike the other listeners, this one opens the editor directly, applies the flag,
            // and only then changes the image. The stored values are the same: 0 for off and 1 for
            // on.
            if (this.activity.gstIcon.getDrawable().getConstantState().hashCode() == this.activity.getResources().getDrawable(R.drawable.ic_add_active).getConstantState().hashCode()){
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit();
                editor.putInt("GST_Calc", 0);
                editor.apply();
                this.activity.gstIcon.setImageResource(R.drawable.ic_add_invisible);
            }else{
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyPreferences",Context.MODE_PRIVATE).edit();
                editor.putInt("GST_Calc", 1);
                editor.apply();
                this.activity.gstIcon.setImageResource(R.drawable.ic_add_active);
            }
        }
    }

    /**
     * Lets the on-screen back icon reuse onBackPressed, so both back routes share one exit path.
     */
    static class BackClickListener implements View.OnClickListener {
        public final Favourite_Activity activity;

        public BackClickListener(Favourite_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            this.activity.onBackPressed();
        }
    }
}
