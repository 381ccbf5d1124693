/*
 * Stand-in for the Facebook SDK, which is not served here: no app event is sent; activateApp only
 * logs.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Log.d("AppEventsLogger", "activateApp (stand-in, nothing is sent)");
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}
