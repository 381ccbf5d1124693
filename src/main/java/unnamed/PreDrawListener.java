/*
 * Pre-draw hook that forwards to ImpressionTracker.a for kind 0, or to hl.a otherwise. The
 * returned boolean goes back to the ViewTreeObserver, where false cancels the current drawing
 * pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.applovin.impl.hl;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;

    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                return ImpressionTracker.a((ImpressionTracker) target);
            default:
                return hl.a((hl) target);
        }
    }
}
