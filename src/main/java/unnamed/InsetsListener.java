/*
 * Each dispatch sets the padding to the current bar sizes, replacing the view's earlier padding
 * rather than adding to it, so repeated inset passes do not pile up; a status bar 63 px tall gives
 * a top padding of 63.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view by the system-bar insets (type mask 7) and passes the insets on unchanged. kind
 * only tells the screens apart; every kind pads the same way.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(7);
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
