/*
 * Implements L1 by routing each Intent, together with the stored N1 owner, to one of three static
 * N1 methods picked by kind, and returning that method's boolean.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.L1;
import io.appmetrica.analytics.impl.N1;

public final class AppMetricaIntentFilter implements L1 {
    public final int kind;
    public final N1 owner;

    public AppMetricaIntentFilter(N1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final boolean a(Intent intent) {
        switch (this.kind) {
            case 0:
                return N1.a(this.owner, intent);
            case 1:
                return N1.c(this.owner, intent);
            // Every kind other than 0 and 1 lands here.
            default:
                return N1.b(this.owner, intent);
        }
    }
}
