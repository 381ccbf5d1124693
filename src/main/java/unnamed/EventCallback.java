/*
 * Adapts a gc.a_2 result callback to one of two static r0 methods, carrying a listener, a tag and
 * two long times captured at construction. When a fires, kind 0 routes to r0.R and any other kind
 * to r0.i. Both receive the stored values followed by the result cast to s0, so a result of
 * another type throws ClassCastException.
 */
package unnamed;

import com.applovin.impl.gc;

public final class EventCallback implements gc.a_2 {
    public final int kind;
    public final com.applovin.impl.s0.a_2 listener;
    public final String tag;
    public final long startTime;
    public final long endTime;

    public EventCallback(com.applovin.impl.s0.a_2 listener, String tag, long startTime, long endTime, int kind) {
        this.listener = listener;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.kind = kind;
    }

    @Override
    public final void a(Object result) {
        switch (kind) {
            case 0: {
                com.applovin.impl.r0.R(listener, tag, startTime, endTime, (com.applovin.impl.s0) result);
                break;
            }
            default: {
                com.applovin.impl.r0.i(listener, tag, startTime, endTime, (com.applovin.impl.s0) result);
                break;
            }
        }
    }
}
