/*
 * Lets the user pick one of ten app languages from rows that carry check icons. Tapping a row
 * marks its icon, clears the other nine and sets both the instance code string and the shared
 * static index; onCreate does the same from the stored code. A confirm tap saves the code and
 * switches the locale only when code and index still agree, then opens MainActivity. A
 * button-status flag decides which of two confirm layouts is shown. A pulse animation scales one
 * view without end and is cancelled in onDestroy.
 */
package com.sylania.scientific.calculator.math.App_Open;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import java.util.Locale;

import unnamed.DispatchingCallback;

public class Setting_Language extends AppCompatActivity {

    /**
     * Static, so it keeps its value across screens; only the primary confirm listener sets it, and
     * it does so before checking whether any language matches.
     */
    public static boolean languageConfirmed = false;
    /**
     * The select methods set values 1 to 10. Being static, it is shared by every instance and is
     * not reset when a new one opens, so a value can outlive the screen that set it.
     */
    public static int selectedIndex = 0; // 0: None, 1: English, 2: Hindi, 3: Spanish
    /**
     * Ten tappable language rows plus two confirm layouts, of which onCreate makes exactly one
     * visible.
     */
    public RelativeLayout englishLayout, confirmLayout, hindiLayout, spanishLayout, confirmLayoutAlt, indonesianLayout, frenchLayout,
            italianLayout, portugueseLayout, arabicLayout, germanLayout, turkishLayout;
    /**
     * One check icon per row, each showing newcheck or newuncheck; backButton is the only view
     * here that is not a check.
     */
    public ImageView englishCheck, hindiCheck, spanishCheck, indonesianCheck, frenchCheck, italianCheck, portugueseCheck, turkishCheck, arabicCheck,
            germanCheck, backButton;
    /**
     * hiddenView is hidden in onCreate; animatedView is the view the pulse scales.
     */
    public View hiddenView, animatedView;
    /**
     * Set per instance: onCreate restores the stored language into it, and tapping a row changes
     * it.
     */
    public String selectedLanguage = "en";
    public MyPreference myPreference;
    public FrameLayout adContainer;
    public View whiteScaleView;
    /**
     * Kept so onDestroy can cancel the endless pulse started in onCreate.
     */
    public ValueAnimator scaleAnimator;
    public FrameLayout adContainerAlt;

    /**
     * Locale.setDefault changes the default for the whole process, not just this screen. The given
     * activity's myPreference must already exist, because its editor writes the code.
     */
    public static void setLocale(Setting_Language activity, String languageCode) {
        // The locale is built from the bare language code with no country, for example "de" with
        // no regional part.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        // Only the locale is set on the fresh Configuration before it is applied to the base
        // context's resources with their current display metrics.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.myPreference.editor;
        editor.putString("lan", languageCode);
        // commit writes synchronously, so the code is stored before the confirm handler calls
        // onBackPressed and MainActivity starts.
        editor.commit();
    }

    /**
     * Each select method shows its own check first, stores its index, then clears the other nine
     * icons; because it never clears its own, exactly one check shows afterwards. Arabic is index
     * 6, which the confirm handlers pair with "ar".
     */
    public void selectArabic() {
        this.arabicCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 6;
        uncheckFrench();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckSpanish();
        uncheckItalian();
        uncheckGerman();
        uncheckHindi();
    }

    /**
     * English is index 1, which the confirm handlers pair with "en".
     */
    public void selectEnglish() {
        this.englishCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 1;
        uncheckFrench();
        uncheckHindi();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckSpanish();
        uncheckItalian();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * French is index 9, paired with "fr" on confirm.
     */
    public void selectFrench() {
        this.frenchCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 9;
        uncheckHindi();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckSpanish();
        uncheckItalian();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * German is index 8, paired with "de" on confirm.
     */
    public void selectGerman() {
        this.germanCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 8;
        uncheckFrench();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckSpanish();
        uncheckItalian();
        uncheckHindi();
        uncheckArabic();
    }

    /**
     * Hindi is index 2, paired with "hi" on confirm.
     */
    public void selectHindi() {
        this.hindiCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 2;
        uncheckFrench();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckSpanish();
        uncheckItalian();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * Indonesian is index 10, paired with the code "in" on confirm.
     */
    public void selectIndonesian() {
        this.indonesianCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 10;
        uncheckFrench();
        uncheckEnglish();
        uncheckHindi();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckSpanish();
        uncheckItalian();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * Italian is index 4, paired with "it" on confirm.
     */
    public void selectItalian() {
        this.italianCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 4;
        uncheckFrench();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckSpanish();
        uncheckHindi();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * Portuguese is index 7, paired with "pt" on confirm.
     */
    public void selectPortuguese() {
        this.portugueseCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 7;
        uncheckFrench();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckHindi();
        uncheckTurkish();
        uncheckSpanish();
        uncheckItalian();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * Spanish is index 3, paired with "es" on confirm.
     */
    public void selectSpanish() {
        this.spanishCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 3;
        uncheckFrench();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckTurkish();
        uncheckHindi();
        uncheckItalian();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * Turkish is index 5, paired with "tr" on confirm.
     */
    public void selectTurkish() {
        this.turkishCheck.setImageResource(R.drawable.newcheck);
        selectedIndex = 5;
        uncheckFrench();
        uncheckEnglish();
        uncheckIndonesian();
        uncheckPortuguese();
        uncheckHindi();
        uncheckSpanish();
        uncheckItalian();
        uncheckGerman();
        uncheckArabic();
    }

    /**
     * Each uncheck method only swaps one icon to newuncheck and leaves selectedIndex and
     * selectedLanguage untouched.
     */
    public void uncheckArabic() {
        this.arabicCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckEnglish() {
        this.englishCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckFrench() {
        this.frenchCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckGerman() {
        this.germanCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckHindi() {
        this.hindiCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckIndonesian() {
        this.indonesianCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckItalian() {
        this.italianCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckPortuguese() {
        this.portugueseCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckSpanish() {
        this.spanishCheck.setImageResource(R.drawable.newuncheck);
    }

    public void uncheckTurkish() {
        this.turkishCheck.setImageResource(R.drawable.newuncheck);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_setting_language);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchingCallback(29));
        AdsConstant.applyImmersiveMode(this);
        // Must be created before the stored-language lookup below and before any confirm tap,
        // since setLocale writes through this object's editor.
        this.myPreference = new MyPreference(this);

        this.backButton = findViewById(R.id.iv_back);
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        this.hindiLayout = findViewById(R.id.hindi_layout);
        this.spanishLayout = findViewById(R.id.spanish_layout);
        this.italianLayout = findViewById(R.id.italian_layout);
        this.englishLayout = findViewById(R.id.english_layout);
        this.turkishLayout = findViewById(R.id.turkish_layout);
        this.arabicLayout = findViewById(R.id.arabic_layout);
        this.portugueseLayout = findViewById(R.id.portuguese_layout);
        this.germanLayout = findViewById(R.id.german_layout);
        this.frenchLayout = findViewById(R.id.french_layout);
        this.indonesianLayout = findViewById(R.id.indonesian_layout);
        this.confirmLayout = findViewById(R.id.confirm_layout);
        this.confirmLayoutAlt = findViewById(R.id.confirm_layout_alt);
        // Ids do not follow the field names: portugueseCheck is check_punjabi, germanCheck is
        // check2 and turkishCheck is check7, so any layout change must keep these pairs.
        this.hindiCheck = findViewById(R.id.check1);
        this.spanishCheck = findViewById(R.id.check3);
        this.italianCheck = findViewById(R.id.check5);
        this.englishCheck = findViewById(R.id.check_eng);
        this.turkishCheck = findViewById(R.id.check7);
        this.arabicCheck = findViewById(R.id.check_arabic);
        this.portugueseCheck = findViewById(R.id.check_punjabi);
        this.germanCheck = findViewById(R.id.check2);
        this.frenchCheck = findViewById(R.id.check_french);
        this.indonesianCheck = findViewById(R.id.check6);
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the navigation bar colour set next is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.purple_200));
        this.adContainer = findViewById(R.id.ad_containerAbove);
        this.adContainerAlt = findViewById(R.id.ad_containerBelow);
        this.hiddenView = findViewById(R.id.gone);
        this.hiddenView.setVisibility(View.GONE);
        this.animatedView = findViewById(R.id.scaleView);
        this.whiteScaleView = findViewById(R.id.scaleViewWhite);
        // Endless pulse of the highlighted view between 60% and 100% size
        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0.6f, 1.0f);
        // INFINITE repeats forever. RESTART starts each 1500 ms cycle from 0.6 instead of
        // reversing, so the view grows and then snaps back.
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setDuration(1500);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The value runs from 0.6 to 1.0 under the default accelerate-decelerate
                // interpolator; at 750 ms, half a cycle, it is 0.6 + 0.5 × 0.4 = 0.8.
                float scale = (Float) valueAnimator.getAnimatedValue();
                // The same value goes to both axes, so the view keeps its proportions as it scales
                // about its pivot.
                Setting_Language.this.animatedView.setScaleX(scale);
                Setting_Language.this.animatedView.setScaleY(scale);

            }
        });
        // Started before the field is set; onDestroy reaches it through scaleAnimator.
        pulseAnimator.start();
        this.scaleAnimator = pulseAnimator;


        // Case is ignored, so "TRUE" also picks the primary layout, and any other value shows the
        // alternate. The primary sets languageConfirmed and does nothing on a mismatch, while the
        // alternate goes back anyway.
        if (AdsConstant.getButtonStatus(this).equalsIgnoreCase("true")) {
            this.confirmLayout.setVisibility(View.VISIBLE);
            this.confirmLayoutAlt.setVisibility(View.GONE);
        } else {
            this.confirmLayout.setVisibility(View.GONE);
            this.confirmLayoutAlt.setVisibility(View.VISIBLE);
        }

        // Shown whichever confirm layout was chosen.
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routes through onBackPressed, so the back icon also opens MainActivity rather
                // than closing this screen.
                Setting_Language.this.onBackPressed();
            }
        });


        // A stored code outside these ten leaves every check icon as the layout draws it. It also
        // leaves selectedIndex at whatever value it last held, possibly from an earlier visit.
        // The restored code goes with the restored index, so confirm works without a tap.
        this.selectedLanguage = this.myPreference.getLanguage();
        // Each branch reads the preference again, and equals is case-sensitive, so a stored "EN"
        // counts as outside the list.
        if (this.myPreference.getLanguage().equals("en")) {
            // Sets index 1 to pair with the "en" already copied into selectedLanguage.
            selectEnglish();
        } else if (this.myPreference.getLanguage().equals("hi")) {
            selectHindi();
        } else if (this.myPreference.getLanguage().equals("es")) {
            selectSpanish();
        } else if (this.myPreference.getLanguage().equals("fr")) {
            selectFrench();
        } else if (this.myPreference.getLanguage().equals("in")) {
            selectIndonesian();
        } else if (this.myPreference.getLanguage().equals("pt")) {
            selectPortuguese();
        } else if (this.myPreference.getLanguage().equals("tr")) {
            selectTurkish();
        } else if (this.myPreference.getLanguage().equals("it")) {
            selectItalian();
        } else if (this.myPreference.getLanguage().equals("de")) {
            selectGerman();
        } else if (this.myPreference.getLanguage().equals("ar")) {
            selectArabic();
        }

        // Each row listener calls its select method before setting the code, so after any tap
        // selectedLanguage and selectedIndex name the same language.
        this.englishLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectEnglish();
                Setting_Language.this.selectedLanguage = "en";
            }
        });
        this.hindiLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectHindi();
                Setting_Language.this.selectedLanguage = "hi";
            }
        });
        this.portugueseLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectPortuguese();
                Setting_Language.this.selectedLanguage = "pt";
            }
        });
        this.turkishLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectTurkish();
                Setting_Language.this.selectedLanguage = "tr";
            }
        });
        this.spanishLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectSpanish();
                Setting_Language.this.selectedLanguage = "es";
            }
        });
        this.indonesianLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectIndonesian();
                // Indonesian uses "in" here, the same string onCreate compares against and confirm
                // passes to setLocale.
                Setting_Language.this.selectedLanguage = "in";
            }
        });
        this.frenchLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectFrench();
                Setting_Language.this.selectedLanguage = "fr";
            }
        });
        this.italianLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectItalian();
                Setting_Language.this.selectedLanguage = "it";
            }
        });
        this.germanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectGerman();
                Setting_Language.this.selectedLanguage = "de";
            }
        });
        this.arabicLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Language.this.selectArabic();
                Setting_Language.this.selectedLanguage = "ar";
            }
        });
        // Saves the language only when the chosen code matches the highlighted entry
        this.confirmLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Set before any check, so it becomes true even when no branch matches and the
                // screen stays open.
                Setting_Language.languageConfirmed = true;
                // Example: with "hi" restored (index 2) and no row tapped, selectedLanguage is
                // also "hi", so Hindi is saved again and the screen moves on.
                if (Setting_Language.this.selectedLanguage.equals("en") & Setting_Language.selectedIndex == 1) {
                    // setLocale runs first, so the new code is committed and the resources updated
                    // before MainActivity is started.
                    Setting_Language.setLocale(Setting_Language.this, "en");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("hi") & Setting_Language.selectedIndex == 2) {
                    Setting_Language.setLocale(Setting_Language.this, "hi");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("pt") & Setting_Language.selectedIndex == 7) {
                    Setting_Language.setLocale(Setting_Language.this, "pt");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("fr") & Setting_Language.selectedIndex == 9) {
                    Setting_Language.setLocale(Setting_Language.this, "fr");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("tr") & Setting_Language.selectedIndex == 5) {
                    Setting_Language.setLocale(Setting_Language.this, "tr");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("es") & Setting_Language.selectedIndex == 3) {
                    Setting_Language.setLocale(Setting_Language.this, "es");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("in") & Setting_Language.selectedIndex == 10) {
                    Setting_Language.setLocale(Setting_Language.this, "in");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("it") & Setting_Language.selectedIndex == 4) {
                    Setting_Language.setLocale(Setting_Language.this, "it");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("de") & Setting_Language.selectedIndex == 8) {
                    Setting_Language.setLocale(Setting_Language.this, "de");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("ar") & Setting_Language.selectedIndex == 6) {
                    Setting_Language.setLocale(Setting_Language.this, "ar");
                    Setting_Language.this.onBackPressed();
                }
            }
        });
        // Makes the same checks as the primary confirm, but leaves languageConfirmed alone, and a
        // mismatch still goes back without saving.
        this.confirmLayoutAlt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Setting_Language.this.selectedLanguage.equals("en") & Setting_Language.selectedIndex == 1) {
                    Setting_Language.setLocale(Setting_Language.this, "en");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("hi") & Setting_Language.selectedIndex == 2) {
                    Setting_Language.setLocale(Setting_Language.this, "hi");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("pt") & Setting_Language.selectedIndex == 7) {
                    Setting_Language.setLocale(Setting_Language.this, "pt");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("fr") & Setting_Language.selectedIndex == 9) {
                    Setting_Language.setLocale(Setting_Language.this, "fr");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("tr") & Setting_Language.selectedIndex == 5) {
                    Setting_Language.setLocale(Setting_Language.this, "tr");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("es") & Setting_Language.selectedIndex == 3) {
                    Setting_Language.setLocale(Setting_Language.this, "es");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("in") & Setting_Language.selectedIndex == 10) {
                    Setting_Language.setLocale(Setting_Language.this, "in");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("it") & Setting_Language.selectedIndex == 4) {
                    Setting_Language.setLocale(Setting_Language.this, "it");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("de") & Setting_Language.selectedIndex == 8) {
                    Setting_Language.setLocale(Setting_Language.this, "de");
                    Setting_Language.this.onBackPressed();
                } else if (Setting_Language.this.selectedLanguage.equals("ar") & Setting_Language.selectedIndex == 6) {
                    Setting_Language.setLocale(Setting_Language.this, "ar");
                    Setting_Language.this.onBackPressed();
                } else {
                    // Nothing is saved on this path; the previously stored code stays in place.
                    Setting_Language.this.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The endless pulse would otherwise keep running and hold this screen through its listener.
        this.scaleAnimator.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens opened on top, so one visit can be
        // reported more than once.
        AdsConstant.reportScreenViewed("SettingLanguageActivity");
    }
}
