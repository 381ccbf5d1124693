/*
 * Defers one of eight static u9 calls on a single target, chosen by mode when run.
 */
package unnamed;

import com.applovin.impl.u9;

public final class U9TaskRunnable implements Runnable {

    public U9TaskRunnable(u9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final int mode;
    public final u9 target;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                u9.B(target);
                return;
            }

            case 1: {
                u9.A(target);
                return;
            }

            case 2: {
                u9.F(target);
                return;
            }

            case 3: {
                u9.H(target);
                return;
            }

            case 4: {
                u9.E(target);
                return;
            }

            case 5: {
                u9.I(target);
                return;
            }

            case 6: {
                u9.G(target);
                return;
            }

            default: {
                u9.C(target);
                return;
            }
        }
    }
}
