/*
 * Runnable that calls pg.a on the stored target when kind is 0 and pg.b for any other kind; kind
 * is fixed at construction.
 */
package unnamed;

import com.applovin.impl.pg;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final pg target;

    public ActionRunnable(pg target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                pg.a(this.target);
                return;
            default:
                pg.b(this.target);
                return;
        }
    }
}
