/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild), which is not served here: the delay and
 * colours a showcase item is shown with.
 */
package uk.co.deanwild.materialshowcaseview;

import android.graphics.Color;

public class ShowcaseConfig {
    long delay;
    int maskColor = Color.argb(0xDD, 0, 0, 0);
    int contentTextColor = Color.WHITE;
    int dismissTextColor = Color.WHITE;

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }

    public void setDismissTextColor(int dismissTextColor) {
        this.dismissTextColor = dismissTextColor;
    }
}
