/*
 * Builds and shows the full-screen rate dialog. Five star views feed one shared rating holder, and
 * a tap on the text view submits it through RatingClickListener, which reads the stored
 * preference.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.App_Open.MyPreference;
import com.sylania.scientific.calculator.math.R;

import unnamed.ClickDispatcher;
import unnamed.RatingStarsClickListener;

public class RateHelper {
  public static MyPreference preference;

  public static void showRateDialog(Activity context) {

   // Kept static so RatingClickListener can save IS_RATE through it; each call replaces it.
   preference = new MyPreference(context);

    Dialog dialog = new Dialog(context,R.style.FullScreenDialogStyle);
    dialog.setContentView(R.layout.rate_us);
    dialog.setCanceledOnTouchOutside(false);

    ImageView star1 = dialog.findViewById(R.id.star1);
    ImageView star2 = dialog.findViewById(R.id.star2);
    ImageView star3 = dialog.findViewById(R.id.star3);
    ImageView star4 = dialog.findViewById(R.id.star4);
    ImageView star5 = dialog.findViewById(R.id.star5);
    TextView textMessage = dialog.findViewById(R.id.text);

    TextView buttonRate = dialog.findViewById(R.id.btnRate);
    // A one-element array acts as a mutable rating shared between the star listener and the submit
    // listener; 0 means no star chosen yet.
    int[] ratings = {0};

    buttonRate.setOnClickListener(new ClickDispatcher(dialog,8));
    RatingStarsClickListener ratingStarsClickListener = new RatingStarsClickListener(star1, ratings, star2, star3, star4, star5, textMessage);

    star1.setOnClickListener(ratingStarsClickListener);
    star2.setOnClickListener(ratingStarsClickListener);
    star3.setOnClickListener(ratingStarsClickListener);
    star4.setOnClickListener(ratingStarsClickListener);
    star5.setOnClickListener(ratingStarsClickListener);

    // Submission is wired to the text view, not to buttonRate.
    textMessage.setOnClickListener(new RatingClickListener(ratings, context, dialog));
    dialog.show();
  }
}
