/*
 * Runs a currency converter screen: an on-screen keypad edits one base amount, and two result rows
 * show that amount converted with rates fetched over Retrofit for the base currency code. A text
 * watcher on the amount field copies each change into baseValue and calls result_country_value.
 * That method starts a request when no rates are held; otherwise it multiplies the amount by each
 * result currency's rate. Tapping any of the three rows opens one shared country dialog. A pick
 * updates a code label, saves it in the "pref_main" preferences and fetches rates again. The code
 * labels are the source of truth, and the String code fields are refreshed from them.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.MyPreferences;
import com.sylania.scientific.calculator.math.R;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.ApiClient;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.ApiInterface;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.CountryModel;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.CurrencyCountryAdapter;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.CurrencyItemsResponse;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.Rates;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.Utility;

import java.text.DecimalFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BuilderUtils;
import unnamed.InsetsListener;
import unnamed.MiscHelpers;
import unnamed.StringPadder;

/**
 * Implements View.OnClickListener so that one onClick handles every keypad button. The country
 * rows, the back button and the swap icon use their own anonymous listeners.
 */
public class CurrencyCalcScreen extends AppCompatActivity implements View.OnClickListener {
    ImageView btnBack;
    Button curConverterBtn0;
    Button curConverterBtn00;
    Button curConverterBtn1;
    Button curConverterBtn2;
    Button curConverterBtn3;
    Button curConverterBtn4;
    Button curConverterBtn5;
    Button curConverterBtn6;
    Button curConverterBtn7;
    Button curConverterBtn8;
    Button curConverterBtn9;
    Button btnDot;
    Button btnAllClear;
    LinearLayout btnDelete;
    /**
     * Parallel resource arrays: index i of countryCodeArray, countryFullNameArray and
     * countryFlagIcon describe the same entry, and dialog_show combines them by that index into
     * the list models.
     */
    String[] countryCodeArray;
    /**
     * Each code field is a copy of its on-screen label. base_flag, result_flag_country_1,
     * result_flag_country_2 and check_value_rate reread the labels, so a label change takes effect
     * in a field only once one of them runs. baseCountryCode is the value currency_API_call sends.
     */
    String baseCountryCode = "USD", strBaseCountryFullName, resultCountryCode1, strResultCountry1FullName, resultCountryCode2, strResultCountry2FullName;
    /**
     * Raw text of the amount field as the text watcher last saw it, with commas and any leading
     * space. result_country_value strips the commas before parsing.
     */
    private String baseValue = "1";
    TextView tvBaseCountryName, tvResultCountryName1, tvResultCountryName2;
    LinearLayout layoutBaseCountry, layoutResultCountry1;
    RelativeLayout layoutResultCountry2;
    TextView tvResultCountry2FullName, tvResultCountry1Value, tvResultCountry2Value;
    ImageView imgFlagBaseCountry, imgFlagCountryResult1, imgFlagCountryResult2;
    String[] countryFullNameArray;
    TypedArray countryFlagIcon;
    /**
     * The one country dialog built in init_view and reused by all three rows. dialog_show fills
     * its list, and the row tap that opened it then installs the item listener for that row.
     */
    Dialog dialog;
    /**
     * Grouping mode read from "set_comma_separator" in onResume, default 0. Mode 0 groups the
     * integer digits by three by hand; mode 1 formats them with DecimalFormat.
     */
    int defaultCommaSeparatorValue;
    /**
     * Null until dialog_show first assigns it from the dialog; the row listeners read it right
     * after dialog_show returns.
     */
    ListView countryListView;
    /**
     * Null until a response with a body arrives. Each such response replaces it, and it holds the
     * rates for whatever base code was sent with that request.
     */
    Rates rates;
    /**
     * Opened in onCreate and again in onResume; every pick and swap writes through editor with
     * apply.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Points at the dialog of the latest request only; each callback dismisses the dialog captured
     * when its own request started.
     */
    ProgressDialog progressDialog;
    /**
     * Rebuilt by dialog_show on each open. The item listeners read the static array on the
     * CurrencyCountryAdapter class instead of this field.
     */
    CountryModel[] countryModelsArray;
    Context context;
    Activity activity = this;
    EditText etBaseCountryValue;
    Vibrator vibrator;

    CurrencyCountryAdapter currencyCountryAdapter;
    /**
     * Rates of the two result currencies, set by check_value_rate. getCurrencyValue returns a
     * double that is boxed here, so after that call neither field is null.
     */
    Double valueCountry1, valueCountry2;
    boolean isVibrateActive, isSoundActive;
    Dialog dialog2;
    MediaPlayer mMediaPlayer;
    boolean isShowDailog;
    /**
     * Ad views used only by SmallNative; they are looked up in onCreate before SmallNative runs at
     * its end.
     */
    RelativeLayout adContainer;
    LinearLayout bannerContainer;
    FrameLayout nativeAdContainer;
    FrameLayout adContainerView;
    FrameLayout shimmerPlaceholder;
    MyPreference myPreference;
    /**
     * Swap icon; its listener exchanges the base row with the first result row.
     */
    private ImageView swipe;

    /**
     * Must run after context is set in onCreate, since the country dialog is built from it. The
     * dialog gets no title and a transparent window background, and it closes on back or on a tap
     * outside it.
     */
    @SuppressLint("ResourceType")
    private void init_view() {
        btnBack = findViewById(R.id.btnBack);
        curConverterBtn0 = findViewById(R.id.curConverterBtn0);
        curConverterBtn00 = findViewById(R.id.curConverterBtn00);
        curConverterBtn1 = findViewById(R.id.curConverterBtn1);
        curConverterBtn2 = findViewById(R.id.curConverterBtn2);
        curConverterBtn3 = findViewById(R.id.curConverterBtn3);
        curConverterBtn4 = findViewById(R.id.curConverterBtn4);
        curConverterBtn5 = findViewById(R.id.curConverterBtn5);
        curConverterBtn6 = findViewById(R.id.curConverterBtn6);
        curConverterBtn7 = findViewById(R.id.curConverterBtn7);
        curConverterBtn8 = findViewById(R.id.curConverterBtn8);
        curConverterBtn9 = findViewById(R.id.curConverterBtn9);
        btnDot = findViewById(R.id.btnDot);
        btnAllClear = findViewById(R.id.btnAllClear);
        btnDelete = findViewById(R.id.btnDelete);
        tvBaseCountryName = findViewById(R.id.tvBaseCountryName);
        tvResultCountryName1 = findViewById(R.id.tvResultCountryName1);
        tvResultCountryName2 = findViewById(R.id.tvResultCountryName2);
        etBaseCountryValue = findViewById(R.id.etBaseCountryValue);
        layoutBaseCountry = findViewById(R.id.layoutBaseCountry);
        layoutResultCountry1 = findViewById(R.id.layoutResultCountry1);
        layoutResultCountry2 = findViewById(R.id.layoutResultCountry2);
        tvResultCountry2FullName = findViewById(R.id.tvResultCountry2FullName);
        tvResultCountry1Value = findViewById(R.id.tvResultCountry1Value);
        tvResultCountry2Value = findViewById(R.id.tvResultCountry2Value);
        imgFlagBaseCountry = findViewById(R.id.imgFlagBaseCountry);
        imgFlagCountryResult1 = findViewById(R.id.imgFlagCountryResult1);
        imgFlagCountryResult2 = findViewById(R.id.imgFlagCountryResult2);
        // Focus goes to the amount field. With setShowSoftInputOnFocus(false) set in onCreate, the
        // system keyboard stays hidden, so only the keypad edits the field.
        etBaseCountryValue.requestFocus();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.new_country_dialog);
    }

    /**
     * Order matters here. loadLocal runs before setContentView so the layout is inflated in the
     * chosen language, and context is set before init_view builds the dialog from it. The
     * preferences are opened before the saved codes are read. No rate request is made here; the
     * first comes from a row pick, a swap, or the first amount change while rates is null.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPreference = new MyPreference(this);
        loadLocal();
        setContentView(R.layout.activity_currency_calc_screen);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.currency),new InsetsListener(12));
        AdsConstant.applyImmersiveMode(CurrencyCalcScreen.this);
        context = CurrencyCalcScreen.this;
        sharedPreferences = context.getSharedPreferences("pref_main", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        init_view();

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.light_gray));


        adContainer = findViewById(R.id.ad_contain_currency);
        bannerContainer = findViewById(R.id.banner_native_currency);
        nativeAdContainer = findViewById(R.id.native_detail_currency);
        shimmerPlaceholder = findViewById(R.id.ad_contain_currency_shimmer);

        swipe=findViewById(R.id.swipeICon);

        // The flag icons are kept as a TypedArray for the life of the screen, because dialog_show
        // reads it on every open.
        countryFlagIcon = getResources().obtainTypedArray(R.array.countryFlag_vartype);
        countryCodeArray = getResources().getStringArray(R.array.countryCode_array);
        countryFullNameArray = getResources().getStringArray(R.array.countryName_array);

        // Saved codes and names are restored, with defaults USD, INR and AUD. Each label is set
        // before its flag method runs, because those methods read the label and not the
        // preference.
        baseCountryCode = sharedPreferences.getString("set_base_country_code", "USD");
        strBaseCountryFullName = sharedPreferences.getString("set_base_country_full_name", "United States");
        tvBaseCountryName.setText(baseCountryCode);
        base_flag();
        resultCountryCode1 = sharedPreferences.getString("set_result_country_1_code", "INR");
        strResultCountry1FullName = sharedPreferences.getString("set_result_country_1_full_name", "India");
        tvResultCountryName1.setText(resultCountryCode1);
        result_flag_country_1();
        resultCountryCode2 = sharedPreferences.getString("set_result_country_2_code", "AUD");
        strResultCountry2FullName = sharedPreferences.getString("set_result_country_2_full_name", "Australia");
        tvResultCountryName2.setText(resultCountryCode2);
        tvResultCountry2FullName.setText(strResultCountry2FullName);
        result_flag_country_2();
        // Puts the caret at the end: the digit and dot keys act only when the selection start
        // equals the text length.
        etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());

        // An offline start shows the blocking no-internet dialog at once. onCreate still
        // continues, so the screen is built behind the dialog.
        if (!Utility.checkConnection(context)) {
            No_Internet();
        }

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


        // Base row: opens the country list and then installs the item listener. dialog_show has to
        // come first because it is what assigns countryListView.
        layoutBaseCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog_show();

                countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes the static countryModelsArray of the
                        // CurrencyCountryAdapter class, not this activity's field of the same
                        // name. Only the code is saved here; the stored base full name keeps its
                        // old value.
                        tvBaseCountryName.setText(CurrencyCountryAdapter.countryModelsArray[i].strCountryCode);
                        editor.putString("set_base_country_code", tvBaseCountryName.getText().toString()).apply();
                        // baseCountryCode is updated before currency_API_call because the request
                        // sends it; base_flag afterwards copies the same label again.
                        baseCountryCode = tvBaseCountryName.getText().toString();
                        if (Utility.checkConnection(context)) {
                            currency_API_call();
                        } else {
                            No_Internet();
                        }
                        base_flag();
                        dialog.dismiss();
                    }
                });


            }
        });


        layoutResultCountry1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_show();
                countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The first result's code is saved, and the request goes out with the
                        // unchanged base. When it answers, result_country_value reads the new
                        // label through check_value_rate.
                        tvResultCountryName1.setText(CurrencyCountryAdapter.countryModelsArray[i].strCountryCode);
                        editor.putString("set_result_country_1_code", tvResultCountryName1.getText().toString()).apply();
                        if (Utility.checkConnection(context)) {
                            currency_API_call();
                        } else {
                            No_Internet();
                        }
                        result_flag_country_1();
                        dialog.dismiss();
                    }
                });
            }
        });
        layoutResultCountry2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_show();
                countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The second row also shows and saves the full name from the same model
                        // entry, so its name and code stay in step across restarts.
                        tvResultCountryName2.setText(CurrencyCountryAdapter.countryModelsArray[i].strCountryCode);
                        tvResultCountry2FullName.setText(CurrencyCountryAdapter.countryModelsArray[i].strCountryName);
                        editor.putString("set_result_country_2_code", tvResultCountryName2.getText().toString()).apply();
                        editor.putString("set_result_country_2_full_name", tvResultCountry2FullName.getText().toString()).apply();
                        if (Utility.checkConnection(context)) {
                            currency_API_call();
                        } else {
                            No_Internet();
                        }
                        result_flag_country_2();
                        dialog.dismiss();
                    }
                });
            }
        });


        curConverterBtn0.setOnClickListener(this);
        curConverterBtn00.setOnClickListener(this);
        curConverterBtn1.setOnClickListener(this);
        curConverterBtn2.setOnClickListener(this);
        curConverterBtn3.setOnClickListener(this);
        curConverterBtn4.setOnClickListener(this);
        curConverterBtn5.setOnClickListener(this);
        curConverterBtn6.setOnClickListener(this);
        curConverterBtn7.setOnClickListener(this);
        curConverterBtn8.setOnClickListener(this);
        curConverterBtn9.setOnClickListener(this);
        btnDot.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnAllClear.setOnClickListener(this);
        // Keeps the system keyboard hidden when the amount field gains focus; text reaches the
        // field only through onClick, the swap and result_country_value.
        etBaseCountryValue.setShowSoftInputOnFocus(false);

        // Every setText on the amount field passes through this watcher, so the result rows follow
        // the field text. That includes keys, delete, clear, the swap and result_country_value
        // itself.
        etBaseCountryValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // handle input text change
                String input = sequence.toString();
                Log.e("CurrencyValue", "input: ------------------->" + input);
                Log.e("CurrencyValue", "isNumeric(input): ------------------->" + isValidNumber(input));
                // The whole new text, not just the changed part, becomes baseValue before
                // result_country_value reads it.
                baseValue = input;
                Log.e("CurrencyValue", "onTextChanged: ------------------->");
                result_country_value();
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Swaps the base with the first result. Setting the base text fires the watcher while the
        // labels still hold the old codes, so results are recomputed for the old currencies. The
        // first result is then overwritten with the old base amount. The swapped codes are saved
        // and rates are then fetched for the new base, as after a pick.
        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swap the values and country names
                String baseValue = etBaseCountryValue.getText().toString();
                String resultValue = tvResultCountry1Value.getText().toString();
                // The first result text is a String.valueOf of a double, such as "83.5" or
                // "1.25E7". Placed in the amount field it still parses, since Double.parseDouble
                // accepts both forms.
                etBaseCountryValue.setText(resultValue);
                tvResultCountry1Value.setText(baseValue);

                String baseCountryName = tvBaseCountryName.getText().toString();
                String resultCountryName = tvResultCountryName1.getText().toString();
                tvBaseCountryName.setText(resultCountryName);
                tvResultCountryName1.setText(baseCountryName);
                editor.putString("set_base_country_code", resultCountryName)
                        .putString("set_result_country_1_code", baseCountryName).apply();

                // Update the flags accordingly
                base_flag();
                result_flag_country_1();
                // base_flag above is what copies the swapped label into baseCountryCode, so it
                // must run before the request that sends it.
                if (Utility.checkConnection(context)) {
                    currency_API_call();
                } else {
                    No_Internet();
                }
            }
        });

        SmallNative();
    }

    /**
     * Reads the base label into baseCountryCode, then passes the matching flag drawable and the
     * base flag view to BuilderUtils.setBackgroundFromRes. A code not in the chain leaves the view
     * as it was. Callers rely on the baseCountryCode refresh as well as on the flag.
     */
    public void base_flag() {
        baseCountryCode = tvBaseCountryName.getText().toString();
        if (baseCountryCode.equals("USD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_usd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("AED")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_aed, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("ARS")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ars, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("AUD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_aud, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("BGN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_bgn, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("BRL")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_brl, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("BSD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_bsd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("CAD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cad, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("CHF")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_chf, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("CLP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_clp, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("CNY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cny, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("COP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cop, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("CZK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_czk, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("DKK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_dkk, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("DOP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_dop, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("EGP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_egp, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("EUR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_eur, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("FJD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_fjd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("GBP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_gbp, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("GTQ")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_gtq, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("HKD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_hkd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("HRK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_hrk, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("HUF")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_huf, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("IDR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_idr, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("ILS")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ils, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("INR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_inr, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("ISK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_isk, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("JPY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_jpy, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("KRW")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_krw, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("KZT")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_kzt, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("MXN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_mxn, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("MYR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_myr, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("NOK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_nok, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("NZD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_nzd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("PAB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pab, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("PEN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pen, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("PHP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_php, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("PKR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pkr, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("PLN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pln, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("PYG")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pyg, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("RON")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ron, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("RUB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_rub, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("SAR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sar, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("SEK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sek, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("SGD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sgd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("THB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_thb, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("TRY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_try, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("TWD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_twd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("UAH")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_uah, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("UYU")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_uyu, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("VND")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_vnd, imgFlagBaseCountry);
        } else if (baseCountryCode.equals("ZAR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_zar, imgFlagBaseCountry);
        }

    }

    /**
     * Same lookup as base_flag for the first result row. It also refreshes resultCountryCode1 from
     * its label before choosing the drawable.
     */
    public void result_flag_country_1() {
        resultCountryCode1 = tvResultCountryName1.getText().toString();
        if (resultCountryCode1.equals("USD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_usd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("AED")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_aed, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("ARS")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ars, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("AUD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_aud, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("BGN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_bgn, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("BRL")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_brl, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("BSD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_bsd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("CAD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cad, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("CHF")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_chf, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("CLP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_clp, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("CNY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cny, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("COP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cop, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("CZK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_czk, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("DKK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_dkk, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("DOP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_dop, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("EGP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_egp, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("EUR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_eur, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("FJD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_fjd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("GBP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_gbp, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("GTQ")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_gtq, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("HKD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_hkd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("HRK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_hrk, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("HUF")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_huf, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("IDR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_idr, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("ILS")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ils, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("INR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_inr, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("ISK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_isk, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("JPY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_jpy, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("KRW")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_krw, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("KZT")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_kzt, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("MXN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_mxn, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("MYR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_myr, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("NOK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_nok, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("NZD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_nzd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("PAB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pab, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("PEN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pen, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("PHP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_php, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("PKR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pkr, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("PLN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pln, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("PYG")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pyg, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("RON")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ron, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("RUB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_rub, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("SAR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sar, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("SEK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sek, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("SGD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sgd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("THB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_thb, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("TRY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_try, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("TWD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_twd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("UAH")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_uah, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("UYU")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_uyu, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("VND")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_vnd, imgFlagCountryResult1);
        } else if (resultCountryCode1.equals("ZAR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_zar, imgFlagCountryResult1);
        }
    }

    /**
     * Same lookup as base_flag for the second result row. It refreshes resultCountryCode2 from its
     * label first.
     */
    public void result_flag_country_2() {
        resultCountryCode2 = tvResultCountryName2.getText().toString();
        if (resultCountryCode2.equals("USD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_usd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("AED")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_aed, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("ARS")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ars, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("AUD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_aud, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("BGN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_bgn, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("BRL")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_brl, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("BSD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_bsd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("CAD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cad, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("CHF")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_chf, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("CLP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_clp, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("CNY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cny, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("COP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_cop, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("CZK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_czk, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("DKK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_dkk, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("DOP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_dop, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("EGP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_egp, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("EUR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_eur, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("FJD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_fjd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("GBP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_gbp, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("GTQ")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_gtq, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("HKD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_hkd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("HRK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_hrk, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("HUF")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_huf, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("IDR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_idr, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("ILS")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ils, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("INR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_inr, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("ISK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_isk, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("JPY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_jpy, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("KRW")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_krw, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("KZT")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_kzt, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("MXN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_mxn, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("MYR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_myr, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("NOK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_nok, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("NZD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_nzd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("PAB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pab, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("PEN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pen, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("PHP")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_php, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("PKR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pkr, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("PLN")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pln, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("PYG")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_pyg, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("RON")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_ron, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("RUB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_rub, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("SAR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sar, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("SEK")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sek, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("SGD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_sgd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("THB")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_thb, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("TRY")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_try, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("TWD")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_twd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("UAH")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_uah, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("UYU")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_uyu, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("VND")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_vnd, imgFlagCountryResult2);
        } else if (resultCountryCode2.equals("ZAR")) {
            BuilderUtils.setBackgroundFromRes(this, R.drawable.flag_zar, imgFlagCountryResult2);
        }
    }

    /**
     * Shows a new progress dialog that cannot be cancelled, then asks the API for the rates of
     * baseCountryCode without blocking. The dialog is dismissed only from the callbacks, and only
     * while the activity is alive. finalProgressDialog holds this call's dialog, so a later call
     * that reassigns progressDialog does not change which dialog this callback dismisses.
     */
    public void currency_API_call() {
        progressDialog = new ProgressDialog(context);
        final ProgressDialog finalProgressDialog = progressDialog;
        // The message is the literal text "please_wait", not a string resource.
        progressDialog.setMessage("please_wait");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        finalProgressDialog.show();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Log.d("CurrencyApi", "currency_API_call: helooo" + api);
        // The code treats each returned rate as units of that currency per one unit of the base:
        // result_country_value multiplies the amount by it. Retrofit's Android default runs these
        // callbacks on the main thread, which the view updates inside them need.
        api.getCurrencyDetails(baseCountryCode).enqueue(new Callback<CurrencyItemsResponse>() {
            @Override
            public void onResponse(Call<CurrencyItemsResponse> call, Response<CurrencyItemsResponse> response) {
                // The result arrives asynchronously. Views are touched only while the activity is
                // still alive; otherwise the progress dialog is left as it is. A reply without a
                // body (a non-success status) keeps the previous rates, as a failure does.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (response.body() != null) {
                            rates = response.body().getRates();
                            // Recomputes both rows with the new rates. When rates was null, this
                            // is how the amount that triggered the request gets its results.
                            result_country_value();
                        }
                        finalProgressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrencyItemsResponse> call, Throwable t) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Log.d("CurrencyApi", "currency_API_call: dismiss");
                        finalProgressDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Settings are reread each time the screen comes forward, so a sound or grouping change made
     * elsewhere applies on return. isSoundActive and defaultCommaSeparatorValue are set only here,
     * before any key press can reach onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("CurrencyCalculatorActivity");

        sharedPreferences = context.getSharedPreferences("pref_main", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        isSoundActive = sharedPreferences.getBoolean("sound_value", false);
        isVibrateActive = sharedPreferences.getBoolean("vibrate_value", true);
        // Defaults when nothing is stored: sound off, vibration on, grouping mode 0.
        defaultCommaSeparatorValue = sharedPreferences.getInt("set_comma_separator", 0);

        // Immersive flags are applied only when the navigation status is "false". The dark theme
        // gets a black status bar; any other theme gets a white bar with dark icons. An
        // IllegalArgumentException is swallowed and leaves the window as it was.
        try {
            if (AdsConstant.getNavigationStatus(this).equalsIgnoreCase("false")) {
                if (AdsConstant.getDarkTheme(this).equalsIgnoreCase("Dark")) {
                    Log.d("CurrencyTheme", "onCreate:ifff ");
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().setStatusBarColor(Color.BLACK);
                } else {
                    Log.d("CurrencyTheme", "onCreate:elseee ");
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().setStatusBarColor(Color.WHITE);
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Each press first plays the click sound if sound is on, then checks the connection. Offline,
     * the no-internet dialog appears and the press has no other effect, delete and clear included.
     * Vibration for every key follows MyPreferences.isVibrationEnabled.
     */
    @Override
    public void onClick(View v) {
        if (isSoundActive) {
            click_sound();
        }
        if (!Utility.checkConnection(context)) {
            No_Internet();
        } else if (v == curConverterBtn0) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {

                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Digit keys act only when the caret is at the end. The new text comes from
            // check_value_base_country_value, which also regroups the commas, and the caret then
            // returns to the end. Example: "1,234" and 5 give "12,345".
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("0"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn00) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                // "00" appends two zeros in one press within the same limits. It is refused once
                // the integer text reaches 14 characters, or once one decimal digit is present.
                etBaseCountryValue.setText(check_value_base_country_value("00"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn1) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {

                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("1"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn2) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("2"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn3) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("3"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn4) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("4"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn5) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("5"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn6) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("6"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn7) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("7"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn8) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("8"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == curConverterBtn9) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                etBaseCountryValue.setText(check_value_base_country_value("9"));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == btnDot) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {
                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            if (etBaseCountryValue.getSelectionStart() == etBaseCountryValue.getText().length()) {
                // The dot goes through check_dot_value_base_country_value, which does not regroup,
                // so "1,234" becomes "1,234." as it stands.
                etBaseCountryValue.setText(check_dot_value_base_country_value("."));
                etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
            }
        } else if (v == btnDelete) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {

                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Delete on an empty field does nothing. Otherwise it drops the last character and
            // regroups: "1,234" becomes "1,23" and then "123". Removing the only character gives
            // "", and once rates are held the watcher leads result_country_value to refill the
            // field with "1".
            if (etBaseCountryValue.getText().toString().equals("")) {
                return;
            }
            String value = etBaseCountryValue.getText().toString();
            String shortened = value.substring(0, value.length() - 1);
            if (shortened.length() > 0) {
                // For example, deleting from "12.5" gives "12" rather than "12.", because
                // adding_comma_of_value drops a dot with nothing after it.
                etBaseCountryValue.setText(adding_comma_of_value(shortened));
            } else if (shortened.length() == 0) {
                etBaseCountryValue.setText("");
            }
            etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
        } else if (v == btnAllClear) {
            if (MyPreferences.isVibrationEnabled(CurrencyCalcScreen.this)) {

                Log.d("CurrencyClick", "onClick: vibratee");
                vibrator.vibrate(100);
            }
            // Clear sets a single space, not an empty text, so result_country_value takes the
            // invalid-number path and shows "0" in both rows instead of filling in "1". Later
            // digits keep the space in front: a 5 gives " 5", which Double.parseDouble reads as 5
            // because it trims whitespace.
            etBaseCountryValue.setText(" ");
            baseValue = " ";
            etBaseCountryValue.setSelection(etBaseCountryValue.getText().length());
        }
    }


    /**
     * Chooses the row texts from the field and the rates. A lone dot gives "0". With no rates yet
     * it starts a request and leaves the rows. Otherwise it looks up both rates and multiplies
     * them by the amount. Results are String.valueOf(double) with no grouping or rounding, so
     * 250,000 at a rate of 50 shows "1.25E7".
     */
    public void result_country_value() {
        Log.e("CurrencyValue", "result_country_value: ------------------");

        // A lone dot, as the dot key leaves on an empty field, does not parse, so both rows show 0
        // here without touching rates.
        if (etBaseCountryValue.getText().toString().equals(".")) {
            Log.e("CurrencyValue", "..: ------------------");
            tvResultCountry1Value.setText("0");
            tvResultCountry2Value.setText("0");
        } else {

            if (rates == null) {
                Log.e("CurrencyValue", "currency_API_call: ------------------");
                // The request answers later and calls this method again with rates set; until then
                // the rows keep their old text.
                currency_API_call();
            } else {
                Log.e("CurrencyValue", "Elseee: ------------------");
                check_value_rate();

                if (valueCountry1 != null && valueCountry2 != null) {

                    // baseValue is empty once delete removes the last character. Setting "1" fires
                    // the text watcher, which re-enters this method and shows the full-precision
                    // results for 1. The two setText calls below run after that and show the same
                    // rates.
                    if (baseValue.equals("")) {
                        Log.e("CurrencyValue", "2: ------------------");

                        etBaseCountryValue.setText("1");
                        try {

                            tvResultCountry1Value.setText(String.valueOf(valueCountry1.doubleValue()));
                            tvResultCountry2Value.setText(String.valueOf(valueCountry2.doubleValue()));
                        } catch (Exception e) {
                            Log.e("CurrencyValue", "Error in setting values: ", e);
                        }
                    } else {
                        Log.e("CurrencyValue", "3: ------------------");

                        // The commas are the grouping marks adding_comma_of_value adds; removing
                        // them lets "1,250" parse as 1250.
                        String cleanValue = baseValue.replace(",", "");

                        try {
                            // Text that does not parse, such as the " " left by clear, shows "0"
                            // in both rows.
                            if (isValidNumber(cleanValue)) {
                                double baseVal = Double.parseDouble(cleanValue);
                                double resultValue1 = valueCountry1 * baseVal;
                                double resultValue2 = valueCountry2 * baseVal;

                                // Example: amount "1,250" with rates 0.5 and 80 gives "625.0" and
                                // "100000.0".
                                tvResultCountry1Value.setText(String.valueOf(resultValue1));
                                tvResultCountry2Value.setText(String.valueOf(resultValue2));
                            } else {
                                Log.e("CurrencyValue", "Invalid number format: " + cleanValue);
                                tvResultCountry1Value.setText("0");
                                tvResultCountry2Value.setText("0");
                            }
                        } catch (Exception e) {
                            // Parsing was already checked, so this catch covers other failures in
                            // the multiplication or in the setText calls, again showing 0.
                            Log.e("CurrencyValue", "Error in calculation: ", e);
                            tvResultCountry1Value.setText("0");
                            tvResultCountry2Value.setText("0");
                        }
                    }
                } else {
                    Log.e("CurrencyValue", "1: ------------------");
                    tvResultCountry1Value.setText("");
                    tvResultCountry2Value.setText("");
                }
            }
        }
    }

    /**
     * Reads both result codes from their labels and looks up their rates. An unknown code gets 0,
     * so its row shows 0 times the amount. rates must be non-null here; result_country_value
     * checks that before calling.
     */
    private void check_value_rate() {
        resultCountryCode1 = tvResultCountryName1.getText().toString();
        resultCountryCode2 = tvResultCountryName2.getText().toString();

        valueCountry2 = getCurrencyValue(resultCountryCode2);
        valueCountry1 = getCurrencyValue(resultCountryCode1);
    }

    /**
     * Accepts whatever Double.parseDouble accepts. Text with spaces around it, an exponent such as
     * "1.25E7", and the words NaN and Infinity all pass. An empty or blank string fails.
     */
    private boolean isValidNumber(String str) {
        try {
            // Try parsing the string into a number
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            // If parsing fails, the string is not a valid number
            return false;
        }
    }

    /**
     * Maps a code to the matching getter on rates, and any code not in the chain returns 0.
     * Requires rates to be non-null.
     */
    private double getCurrencyValue(String currencyCode) {
        if (currencyCode.equals("USD")) {
            return rates.getUSD();
        } else if (currencyCode.equals("AED")) {
            return rates.getAED();
        } else if (currencyCode.equals("ARS")) {
            return rates.getARS();
        } else if (currencyCode.equals("AUD")) {
            return rates.getAUD();
        } else if (currencyCode.equals("BGN")) {
            return rates.getBGN();
        } else if (currencyCode.equals("BRL")) {
            return rates.getBRL();
        } else if (currencyCode.equals("BSD")) {
            return rates.getBSD();
        } else if (currencyCode.equals("CAD")) {
            return rates.getCAD();
        } else if (currencyCode.equals("CHF")) {
            return rates.getCHF();
        } else if (currencyCode.equals("CLP")) {
            return rates.getCLP();
        } else if (currencyCode.equals("CNY")) {
            return rates.getCNY();
        } else if (currencyCode.equals("COP")) {
            return rates.getCOP();
        } else if (currencyCode.equals("CZK")) {
            return rates.getCZK();
        } else if (currencyCode.equals("DKK")) {
            return rates.getDKK();
        } else if (currencyCode.equals("DOP")) {
            return rates.getDOP();
        } else if (currencyCode.equals("EGP")) {
            return rates.getEGP();
        } else if (currencyCode.equals("EUR")) {
            return rates.getEUR();
        } else if (currencyCode.equals("FJD")) {
            return rates.getFJD();
        } else if (currencyCode.equals("GBP")) {
            return rates.getGBP();
        } else if (currencyCode.equals("GTQ")) {
            return rates.getGTQ();
        } else if (currencyCode.equals("HKD")) {
            return rates.getHKD();
        } else if (currencyCode.equals("HRK")) {
            return rates.getHRK();
        } else if (currencyCode.equals("HUF")) {
            return rates.getHUF();
        } else if (currencyCode.equals("IDR")) {
            return rates.getIDR();
        } else if (currencyCode.equals("ILS")) {
            return rates.getILS();
        } else if (currencyCode.equals("INR")) {
            return rates.getINR();
        } else if (currencyCode.equals("ISK")) {
            return rates.getISK();
        } else if (currencyCode.equals("JPY")) {
            return rates.getJPY();
        } else if (currencyCode.equals("KRW")) {
            return rates.getKRW();
        } else if (currencyCode.equals("KZT")) {
            return rates.getKZT();
        } else if (currencyCode.equals("MXN")) {
            return rates.getMXN();
        } else if (currencyCode.equals("MYR")) {
            return rates.getMYR();
        } else if (currencyCode.equals("NOK")) {
            return rates.getNOK();
        } else if (currencyCode.equals("NZD")) {
            return rates.getNZD();
        } else if (currencyCode.equals("PAB")) {
            return rates.getPAB();
        } else if (currencyCode.equals("PEN")) {
            return rates.getPEN();
        } else if (currencyCode.equals("PHP")) {
            return rates.getPHP();
        } else if (currencyCode.equals("PKR")) {
            return rates.getPKR();
        } else if (currencyCode.equals("PLN")) {
            return rates.getPLN();
        } else if (currencyCode.equals("PYG")) {
            return rates.getPYG();
        } else if (currencyCode.equals("RON")) {
            return rates.getRON();
        } else if (currencyCode.equals("RUB")) {
            return rates.getRUB();
        } else if (currencyCode.equals("SAR")) {
            return rates.getSAR();
        } else if (currencyCode.equals("SEK")) {
            return rates.getSEK();
        } else if (currencyCode.equals("SGD")) {
            return rates.getSGD();
        } else if (currencyCode.equals("THB")) {
            return rates.getTHB();
        } else if (currencyCode.equals("TRY")) {
            return rates.getTRY();
        } else if (currencyCode.equals("TWD")) {
            return rates.getTWD();
        } else if (currencyCode.equals("UAH")) {
            return rates.getUAH();
        } else if (currencyCode.equals("UYU")) {
            return rates.getUYU();
        } else if (currencyCode.equals("VND")) {
            return rates.getVND();
        } else if (currencyCode.equals("ZAR")) {
            return rates.getZAR();
        } else {
            return 0;
        }
    }

    /**
     * Rebuilds the grouping of a number string. Old commas are removed and a leading + or - is
     * kept in front. The part after the first dot is set aside, the integer part is regrouped by
     * defaultCommaSeparatorValue, and then the decimals are put back. The input must not be empty,
     * since charAt(0) is read at once; every caller passes at least one character.
     */
    private String adding_comma_of_value(String value) {
        String decimalPart = "";
        String withoutSeparators = value.replaceAll(",", "");
        char operator = withoutSeparators.charAt(0);
        String append = "";
        // When a sign is found, every + and - is removed from the digits, not only the first one.
        if (operator == '+' || operator == '-') {
            append += Character.toString(operator);
            withoutSeparators = withoutSeparators.replaceAll("[-\\+]", "");
        }

        // One dot gives two pieces. "12." gives only ["12"] because split drops trailing empty
        // strings, so a dot with nothing after it is dropped.
        String[] paresedNumbers = withoutSeparators.split("\\.");
        if (paresedNumbers.length == 2) {
            withoutSeparators = paresedNumbers[0];
            decimalPart = "." + paresedNumbers[1];
        }

        // Mode 0 walks the integer digits and puts a comma before each position where the count of
        // remaining digits is a multiple of three, except at the start. For "1234567" (length 7),
        // commas go before index 1 and index 4, giving "1,234,567".
        if (defaultCommaSeparatorValue == 0) {
            int valueLength = withoutSeparators.length();
            for (int i = 0; i < valueLength; i++) {
                if ((valueLength - i) % 3 == 0 && i != 0) {
                    append = StringPadder.concat(append, ",");
                }
                append = MiscHelpers.newBuilderFrom(append).append(withoutSeparators.charAt(i)).toString();
            }
        } else if (defaultCommaSeparatorValue == 1) {
            // Mode 1 parses the integer part and formats it with this pattern. DecimalFormat uses
            // only the last grouping interval, so this also groups by three: 1234567 gives
            // "1,234,567". The grouping symbol comes from the default locale, which setLocal
            // replaces. A blank integer part (" .5" after all-clear and the dot key) is kept as
            // it is, as mode 0 keeps it.
            append = withoutSeparators.trim().isEmpty() ? withoutSeparators
                    : new DecimalFormat("#,##,###").format(Double.parseDouble(withoutSeparators));
        }
        // Sign and grouped integer part, followed by the decimals set aside above, such as ".5".
        return StringPadder.concat(append, decimalPart);
    }

    /**
     * Returns the new field text for a digit or "00" key, regrouped, or the current text when the
     * key is refused. Lengths count the displayed text, commas included. Without a dot, 10 digits
     * ("1,234,567,890", 13 characters) take any key; 11 digits (14 characters) take one digit but
     * not "00". At 12 digits (15 characters) no key is taken, so the integer part stops at 12
     * digits.
     */
    private String check_value_base_country_value(String s) {
        String value = etBaseCountryValue.getText().toString();
        if (!value.equals("")) {
            if (!value.contains(".") && value.length() <= 13) {
                return adding_comma_of_value(value.concat(s));

            } else if (!value.contains(".") && value.length() <= 14) {
                // Only a 14-character text without a dot gets here, so "00" takes the refusal
                // below and a single digit is appended.
                if (value.length() <= 13 && s.equals("00")) {
                    return adding_comma_of_value(value.concat(s));

                } else if (s.equals("00") && value.length() >= 14) {
                    return adding_comma_of_value(value);

                } else {
                    return adding_comma_of_value(value.concat(s));

                }
            } else if (!value.contains(".") && value.length() == 15) {
                return adding_comma_of_value(value);

            } else if (!value.contains(".") && value.length() == 17) {
                return adding_comma_of_value(value);

            } else {
                // Text with a dot: decimals holds what follows the dot. With no decimal yet, a
                // digit or "00" is taken. With one decimal, only a single digit is taken. With
                // two, nothing is taken, so "12.5" and 7 give "12.57", and "12.57" then stays.
                String decimals = "";
                if (value.contains(".")) {
                    decimals = value.substring(value.indexOf('.') + 1);

                }
                if (value.contains(".") && decimals.length() <= 1) {
                    if (s.equals("00") && decimals.length() == 0) {
                        return adding_comma_of_value(value.concat(s));

                    } else if (s.equals("00") && decimals.length() >= 1) {
                        return adding_comma_of_value(value);

                    } else {
                        return adding_comma_of_value(value.concat(s));

                    }
                } else if (value.contains(".") && decimals.length() == 2) {
                    return adding_comma_of_value(value);

                }
            }
        } else {
            // An empty field takes the key as it is, so "00" shows as "00".
            return adding_comma_of_value(s);

        }
        // Reached for text with more than two decimals, or for text without a dot at 16 characters
        // or from 18 up; the caller then sets the field to "".
        return "";
    }

    /**
     * Appends a dot only to text that has none and is at most 13 characters. An empty field
     * becomes ".", which result_country_value shows as 0 in both rows. Any other text is returned
     * unchanged, so a second dot is refused.
     */
    private String check_dot_value_base_country_value(String s) {
        String value = etBaseCountryValue.getText().toString();
        if (!value.equals("")) {
            if (!value.contains(".") && value.length() <= 13) {
                return value.concat(s);
            }

        } else {
            return s;
        }
        return value;
    }

    /**
     * Builds a new dialog on each call. It cannot be cancelled and its not-now button is hidden,
     * so the settings button is its only way out. That button closes it and opens the connectivity
     * panel on Android 10 and later, or the full settings screen before that. It uses request code
     * 545, which onActivityResult checks.
     */
    public void No_Internet() {
        Dialog dialog = new Dialog(this, R.style.NoInternetDialogTheme);
        dialog.setContentView(R.layout.no_internet_new);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnNo = dialog.findViewById(R.id.btnNotNow);
        TextView btnYes = dialog.findViewById(R.id.btnOpenSetting);

        btnNo.setVisibility(View.GONE);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CurrencyCalcScreen.this.isFinishing() || CurrencyCalcScreen.this.isDestroyed()) {

                } else {
                    dialog.dismiss();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivityForResult(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), 545);
                } else {
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 545);
                }
            }
        });
        // Showing a dialog for a finishing or destroyed activity fails, so it is shown only while
        // the activity is alive.
        if (isFinishing() || isDestroyed()) {

        } else {
            dialog.show();
        }
    }

    /**
     * Rebuilds the country models and a new adapter on each call, then shows the shared dialog. It
     * assigns countryListView, which the row listeners use right after it returns. A names array
     * shorter than the codes array throws inside the loop. That failure, and a BadTokenException
     * on show, are logged rather than thrown, and the dialog is then not shown.
     */
    public void dialog_show() {
        try {
            if (!(context instanceof Activity)) {
                Log.e("DialogError", "Invalid context, cannot show dialog.");
                return;
            }

            Activity act = (Activity) context;
            try {

                if (act.isFinishing() || act.isDestroyed()) {
                    Log.e("DialogError", "Activity is finishing or destroyed, cannot show dialog.");
                } else {
                    countryListView = dialog.findViewById(R.id.ListView_countries_currency_converter);
                    countryModelsArray = new CountryModel[countryCodeArray.length];

                    for (int i = 0; i < countryCodeArray.length; i++) {
                        // getResourceId returns the default 0 for an entry that is not a resource
                        // reference, so such a row gets no flag id.
                        countryModelsArray[i] = new CountryModel(countryFlagIcon.getResourceId(i, 0), countryCodeArray[i], countryFullNameArray[i]);
                    }

                    currencyCountryAdapter = new CurrencyCountryAdapter(context, R.layout.new_country_list_item, countryModelsArray);
                    countryListView.setAdapter(currencyCountryAdapter);

                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("DialogError", "Failed to show dialog: " + e.getMessage());
                    }
                }
            } catch (Exception e) {
                Log.e("DialogError", "Error in dialog setup: " + e.getMessage());
            }
        } catch (Exception e) {
            Log.e("DialogError", "Unexpected error in dialog_show: " + e.getMessage());
        }
    }

    /**
     * The player is created at the first press, with the app's one sound. A press while the sound
     * is playing stops it; otherwise the sound starts.
     */
    private void click_sound() {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(context, R.raw.notification_sound);
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        } else {
            mMediaPlayer.start();
        }
    }

    /**
     * Applies the saved language. onCreate calls this before setContentView so the layout loads in
     * that language.
     */
    public void loadLocal() {
        setLocal(myPreference.getLanguage());
    }

    /**
     * Sets the JVM default locale, which also changes the grouping symbol DecimalFormat uses in
     * mode 1. It then updates the resources of the base context and, through
     * updateResourcesLegacy, those of the application context.
     */
    private void setLocal(String lang) {
        Log.e("TAG", "setLocal: ]" + lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        updateResourcesLegacy(getApplicationContext(), lang);

    }

    /**
     * Also sets the layout direction from the locale, so a right-to-left language mirrors the
     * application context's layout direction.
     */
    private Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    /**
     * On return from the settings screen opened by No_Internet, the connection is checked again
     * after one second, and if still offline the dialog is shown again. When online only a log
     * line is written; rates wait for the next pick, swap or text change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 545) {
            Log.d("CurrencyNetwork", "onActivityResult: ifff" + AdsConstant.isNetworkConnected(this));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdsConstant.isNetworkConnected(CurrencyCalcScreen.this)) {
                        Log.d("CurrencyNetwork", "onActivityResult: ifff");
                    } else {
                        Log.d("CurrencyNetwork", "onActivityResult: elseeee");
                        No_Internet();
                    }
                }
            }, 1000);

        }
    }

    /**
     * Loads the ad below the converter. Online and with ads status "on", it loads a native or a
     * banner ad. In every other case the ad container is sized to wrap its content and the shimmer
     * placeholder is hidden.
     */
    public void SmallNative() {
        if (AdsConstant.isNetworkConnected(CurrencyCalcScreen.this)) {
            if (!AdsConstant.getAdsStatus(CurrencyCalcScreen.this).equalsIgnoreCase("")) {
                if (AdsConstant.getAdsStatus(CurrencyCalcScreen.this).equalsIgnoreCase("on")) {

                    boolean isNative = true;
                    try {
                        // "Is_Native_Currency" is stored as text. A missing key reads as " ",
                        // which Boolean.parseBoolean turns into false, so the banner ad is the
                        // default. Only "true", in any letter case, picks the native ad.
                        SharedPreferences prefs = getSharedPreferences((String) null, MODE_PRIVATE);
                        isNative = Boolean.parseBoolean(prefs.getString("Is_Native_Currency", " "));
                    } catch (Exception ignored) {

                    }
                    if (isNative) {
                        AdsConstant.homeNativeAd = null;
                        AdsConstant.loadHistoryNativeAd(this, nativeAdContainer, shimmerPlaceholder, bannerContainer, adContainer);
                    } else {
                        AdsConstant.loadBannerAd(this, adContainer, bannerContainer, shimmerPlaceholder);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    adContainer.setLayoutParams(params);

                    shimmerPlaceholder.setVisibility(View.GONE);
                }

            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                adContainer.setLayoutParams(params);
                shimmerPlaceholder.setVisibility(View.GONE);
            }
        } else {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adContainer.setLayoutParams(params);
            shimmerPlaceholder.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void dialog_no_internet() {
    }
}
