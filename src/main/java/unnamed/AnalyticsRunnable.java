/*
 * Runs one deferred static call on a stored string: mode 0 passes it to CodelessManager.a, and
 * every other mode passes it to AnalyticsUserIDStore.b.
 */
package unnamed;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

public final class AnalyticsRunnable implements Runnable {

    public AnalyticsRunnable(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    public final int mode;
    public final String value;

    @Override
    public final void run() {
        if (mode == 0) {
            CodelessManager.a(value);
        } else {
            AnalyticsUserIDStore.b(value);
        }
    }
}
