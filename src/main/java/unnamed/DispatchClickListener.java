/*
 * Holds a card and its item from construction on; each click casts both and passes them, with the
 * clicked view, to NewsCardLayout.a, ignoring kind.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;

/**
 * Only kind 2 is handed out (by TwoArgumentRunnable): a click on a news card's view goes to the
 * card with the item it shows.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public DispatchClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * The item is fixed when the listener is built, so each item needs its own listener.
     */
    @Override
    public final void onClick(View view) {
        NewsCardLayout.a((NewsCardLayout) this.target, (NewsItemKotlin) this.item, view);
    }
}
