/*
 * Shows a loaded icon in the Agi owner's F image view with every corner but the top-right rounded,
 * and forwards action-button clicks to the owner's h.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.calldorado.ui.wic.Agi;
import com.calldorado.ui.wic.WicActionButton;
import com.calldorado.util.AppUtils;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;

public final class FeatureIconCallback implements AppUtils.IconLoadedAsyncCallback, WicActionButton.OnActionClicked {

    public FeatureIconCallback(Agi owner) {
        this.owner = owner;
    }

    public final Agi owner;

    @Override
    public void a(Bitmap bitmap) {
        ImageView featureImageView = this.owner.F;
        int cornerRadiusPx = CustomizationUtil.b(this.owner.a, 6);
        int maskWidthPx = ViewUtil.a;

        Bitmap rounded;

        // With no bitmap, a blank ARGB_8888 square whose side equals the corner radius is shown
        // instead.
        if (bitmap == null) {
            rounded = Bitmap.createBitmap(cornerRadiusPx, cornerRadiusPx, Bitmap.Config.ARGB_8888);
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(rounded);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            RectF rectF = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rectF, cornerRadiusPx, cornerRadiusPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, null, rectF, paint);

            // This rectangle spans the top-right corner but neither left corner nor the
            // bottom-right one; for a 100 by 100 icon and a radius of 18 it is (18, 0, 100, 82).
            Rect innerRect = new Rect(cornerRadiusPx,
                    0,
                    width,
                    height - cornerRadiusPx);

            // SRC overwrites that area with the paint's opaque default colour, and the second
            // SRC_IN draw then refills it with the icon, which squares that corner.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawRect(innerRect, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, null, rectF, paint);

            // The source bitmap is recycled here, so callers must not draw it again.
            bitmap.recycle();
        }

        featureImageView.setImageBitmap(rounded);
    }

    @Override
    public void b(WicActionButton view) {
        this.owner.h(view.getFeatureView());
    }
}
