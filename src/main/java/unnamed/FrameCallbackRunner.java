/*
 * Choreographer frame callback that, on the next frame, either resumes a coroutine continuation
 * with the frame time or runs a plain Runnable. The constructor used sets kind to 0 or 1, which
 * fixes the choice.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 resumes the continuation that waits for the next frame.
     */
    public FrameCallbackRunner(CancellableContinuation continuation) {
        this.kind = 0;
        this.target = continuation;
    }

    public final void doFrame(long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) obj;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
                // The frame time in nanoseconds is boxed and passed to the continuation's I,
                // together with the main dispatcher.
                cancellableContinuation.I(mainDispatcher, Long.valueOf(j));
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }

    public FrameCallbackRunner(Runnable runnable) {
        this.kind = 1;
        this.target = runnable;
    }
}
