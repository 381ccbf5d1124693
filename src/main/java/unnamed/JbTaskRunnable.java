/*
 * Defers a static call on a jb target: mode 0 runs jb.d, and any other mode runs jb.f.
 */
package unnamed;

import com.applovin.impl.jb;

public final class JbTaskRunnable implements Runnable {

    public JbTaskRunnable(jb target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final int mode;
    public final jb target;

    @Override
    public final void run() {
        if (mode == 0) {
            jb.d(target);
        } else {
            jb.f(target);
        }
    }
}
