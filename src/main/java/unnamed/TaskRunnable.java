package unnamed;

import com.applovin.impl.p9;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final p9 target;

    public TaskRunnable(p9 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 runs A and 1 runs B; every other value, not only 2, runs C on the same target.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                p9.A(this.target);
                return;
            case 1:
                p9.B(this.target);
                return;
            default:
                p9.C(this.target);
                return;
        }
    }
}
