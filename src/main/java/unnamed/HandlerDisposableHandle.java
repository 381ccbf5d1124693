/*
 * Disposing through a() passes the stored Runnable to removeCallbacks on the handler context's b
 * field; nothing else is changed.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposableHandle implements DisposableHandle {
    public final Runnable block;
    public final HandlerContext handlerContext;

    public HandlerDisposableHandle(HandlerContext handlerContext, Runnable block) {
        this.handlerContext = handlerContext;
        this.block = block;
    }

    public final void a() {
        this.handlerContext.b.removeCallbacks(this.block);
    }
}
