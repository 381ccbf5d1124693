/*
 * When run, casts target to a RecyclerView.Adapter and redraws all its rows; kind is stored but
 * never read.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only kind 29 is posted (by ArgumentRunnable): once its delay has passed, the target adapter
 * shows the data it was given.
 */
public final class AdapterRefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdapterRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A target that is not an adapter throws ClassCastException here.
     */
    @Override
    public final void run() {
        ((RecyclerView.Adapter) this.target).notifyDataSetChanged();
    }
}
