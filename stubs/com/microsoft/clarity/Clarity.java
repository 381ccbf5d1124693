/*
 * Stand-in for the Microsoft Clarity SDK, which is not served here: nothing is recorded;
 * initialize only logs.
 */
package com.microsoft.clarity;

import android.content.Context;
import android.util.Log;

public final class Clarity {
    private Clarity() {
    }

    public static void initialize(Context context, ClarityConfig config) {
        Log.d("Clarity", "initialize " + config.projectId + " (stand-in, nothing is recorded)");
    }
}
