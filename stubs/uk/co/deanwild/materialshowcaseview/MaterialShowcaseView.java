/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild), which is not served here. One showcase item:
 * a full-window overlay in the mask colour, added over the activity's content after the configured
 * delay. The target shows through a hole (a rectangle with withRectangleShape, else a circle); the
 * content text and then the dismiss text sit below a target in the upper half of the window and
 * above one in the lower half. A tap on the dismiss text, or anywhere when dismissOnTouch is set,
 * removes the overlay and tells the sequence.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private final LinearLayout textBlock;
    private final TextView contentText;
    private final TextView dismissText;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private Rect hole;
    private boolean dismissOnTouch;
    private boolean rectangleShape;
    private long delay;
    /** Set by the sequence: runs once this item has been dismissed. */
    Runnable onDismissed;

    public MaterialShowcaseView(Context context) {
        super(context);
        // A software layer lets the hole clear the mask; the overlay takes every touch.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouch) {
                dismiss();
            }
        });
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textBlock = new LinearLayout(context);
        textBlock.setOrientation(LinearLayout.VERTICAL);
        textBlock.setPadding(padding, padding, padding, padding);
        contentText = new TextView(context);
        contentText.setTextSize(18);
        dismissText = new TextView(context);
        dismissText.setTypeface(Typeface.DEFAULT_BOLD);
        dismissText.setPadding(0, padding, 0, 0);
        dismissText.setOnClickListener(v -> dismiss());
        textBlock.addView(contentText);
        textBlock.addView(dismissText);
        addView(textBlock, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setConfig(new ShowcaseConfig());
    }

    public void setConfig(ShowcaseConfig config) {
        delay = config.delay;
        setBackgroundColor(config.maskColor);
        contentText.setTextColor(config.contentTextColor);
        dismissText.setTextColor(config.dismissTextColor);
    }

    /**
     * Adds the overlay at once, with no fade-in. The library's show fades the view in and returns
     * whether it was shown.
     */
    void show(Activity activity) {
        Runnable add = () -> {
            if (!activity.isFinishing() && getParent() == null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };
        if (delay > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(add, delay);
        } else {
            add.run();
        }
    }

    /**
     * Removes the overlay at once, where the library's view fades out first by default.
     */
    void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (onDismissed != null) {
            onDismissed.run();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            return;
        }
        int[] targetAt = new int[2];
        int[] overlayAt = new int[2];
        target.getLocationInWindow(targetAt);
        getLocationInWindow(overlayAt);
        int x = targetAt[0] - overlayAt[0];
        int y = targetAt[1] - overlayAt[1];
        hole = new Rect(x, y, x + target.getWidth(), y + target.getHeight());
        textBlock.setY(hole.centerY() < getHeight() / 2 ? hole.bottom : Math.max(0, hole.top - textBlock.getHeight()));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (hole != null) {
            if (rectangleShape) {
                canvas.drawRect(hole, holePaint);
            } else {
                canvas.drawCircle(hole.exactCenterX(), hole.exactCenterY(), Math.max(hole.width(), hole.height()) / 2f, holePaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentText.setText(text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissText.setText(text);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder withRectangleShape() {
            view.rectangleShape = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
