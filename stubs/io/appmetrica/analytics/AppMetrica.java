/*
 * Stand-in for the AppMetrica analytics SDK, which is not served here: activation and events are
 * only written to the log.
 */
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Log;

public final class AppMetrica {
    private AppMetrica() {
    }

    /**
     * Ignores both arguments; AppMetrica activates its library with them.
     */
    public static void activate(Context context, AppMetricaConfig config) {
        Log.d("AppMetrica", "activate (stand-in, nothing is sent)");
    }

    public static void reportEvent(String eventName, String jsonValue) {
        Log.d("AppMetrica", "reportEvent: " + eventName + " " + jsonValue);
    }
}
