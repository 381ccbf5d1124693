/*
 * Bridges the platform back-invoked callback to a stored target whose type depends on mode: 0
 * expects a MaterialBackHandler and calls e(), any other mode expects a Runnable, and a mismatch
 * surfaces only at back time as a ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public BackCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final int mode;
    public final Object target;

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        if (this.mode == 0) {
            ((MaterialBackHandler) this.target).e();
        } else {
            ((Runnable) this.target).run();
        }
    }
}
