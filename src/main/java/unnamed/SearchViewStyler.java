/*
 * Applies one of three updates to a CdoSearchView's f field when run: mode 0 fully styles it, mode
 * 1 clears the text and shows an Invalid number hint, and any other mode disables it.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.translations.Ox3;
import com.calldorado.ui.views.custom.CdoSearchView;
import com.calldorado.util.CustomizationUtil;

public final class SearchViewStyler implements Runnable {

    public SearchViewStyler(CdoSearchView searchView, int mode) {
        this.mode = mode;
        view = searchView;
    }

    public final int mode;
    public final CdoSearchView view;

    @Override
    public final void run() {
        if (mode != 0) {
            if (mode != 1) {
                view.f.setEnabled(false);
            } else {
                view.f.setText("");
                view.f.setHint("Invalid number");
            }
        } else {
            // Gravity 17 centers the text, size unit 2 is scale-independent pixels, IME option 6
            // is the done action and input type 3 is the phone class.
            view.f.setGravity(17);
            view.f.setHint(Ox3.a(view.b).Q);
            view.f.setTextSize(2, 12);
            view.f.setImeOptions(6);
            view.f.setInputType(3);
            view.f.setHorizontallyScrolling(true);
            // Top and bottom padding use the CustomizationUtil.b value for 4 and the right padding
            // the value for 8; the left padding is zero.
            view.f.setPadding(0, CustomizationUtil.b(view.b, 4), CustomizationUtil.b(view.b, 8), CustomizationUtil.b(view.b, 4));
            view.f.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231119, 0);

            // When c().q() returns true, stroke, fill and text colours come from separate getters;
            // otherwise all derive from q().g(), at alpha 25 of 255 for stroke and fill and 95 for
            // the hint.
            if (CalldoradoApplication.d(view.b).b.c().q()) {
                GradientDrawable gd1 = (GradientDrawable) AppCompatResources.getDrawable(view.b, 2131231188);
                gd1.setStroke(3,
                        CalldoradoApplication.d(view.b).q().e());
                gd1.setColor(CalldoradoApplication.d(view.b).q().s(false));
                view.f.setBackground(gd1);
                view.f.setTextColor(CalldoradoApplication.d(view.b).q().i());
            } else {
                GradientDrawable gd1 = (GradientDrawable) AppCompatResources.getDrawable(view.b, 2131231188);
                gd1.setStroke(3,
                        ColorUtils.setAlphaComponent(CalldoradoApplication.d(view.b).q().g(), 25));
                gd1.setColor(ColorUtils.setAlphaComponent(CalldoradoApplication.d(view.b).q().g(), 25));
                view.f.setBackground(gd1);
                view.f.setTextColor(CalldoradoApplication.d(view.b).q().g());
                view.f.setHintTextColor(ColorUtils.setAlphaComponent(CalldoradoApplication.d(view.b).q().g(), 95));
            }
        }
    }
}
