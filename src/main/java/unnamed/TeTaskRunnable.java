/*
 * Defers work on a te target: mode 0 calls its instance method h, and any other mode calls the
 * static te.d.
 */
package unnamed;

import com.applovin.impl.te;

public final class TeTaskRunnable implements Runnable {

    public TeTaskRunnable(te target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final int mode;
    public final te target;

    @Override
    public final void run() {
        if (mode == 0) {
            target.h();
        } else {
            te.d(target);
        }
    }
}
