/*
 * Casts each input to lo and returns of.b of it; any other input type throws ClassCastException.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.impl.lo;
import com.applovin.impl.of;

public final class AdDataFunction implements Function {
    public final Object apply(Object obj) {
        return of.b((lo) obj);
    }
}
