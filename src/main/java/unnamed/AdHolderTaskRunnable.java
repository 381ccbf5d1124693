/*
 * Defers one of two static calls on a j2 target to a Runnable: mode 0 runs j2.k when run, and any
 * other mode runs j2.i.
 */
package unnamed;

public final class AdHolderTaskRunnable implements Runnable {

    public AdHolderTaskRunnable(com.applovin.impl.j2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final int mode;
    public final com.applovin.impl.j2 target;

    @Override
    public final void run() {
        if (mode == 0) {
            com.applovin.impl.j2.k(target);
        } else {
            com.applovin.impl.j2.i(target);
        }
    }
}
