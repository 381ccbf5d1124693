/*
 * Stand-in for the Facebook SDK, which is not served here: initialisation and settings are only
 * logged, and nothing is sent. b, f, g and GraphRequestCreator are compile-only: the internals
 * that unnamed/SharedCallbacks names, doing nothing.
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * Unlike the Facebook SDK, which adds the behaviour to a set that isLoggingBehaviorEnabled
     * consults, this stub keeps no set.
     */
    public static void addLoggingBehavior(LoggingBehavior behavior) {
        Log.d("FacebookSdk", "addLoggingBehavior " + behavior);
    }

    public static void setAutoInitEnabled(boolean enabled) {
        Log.d("FacebookSdk", "setAutoInitEnabled " + enabled);
    }

    public static void setIsDebugEnabled(boolean enabled) {
        Log.d("FacebookSdk", "setIsDebugEnabled " + enabled);
    }

    public static void fullyInitialize() {
        Log.d("FacebookSdk", "fullyInitialize (stand-in, nothing is sent)");
    }

    public static void sdkInitialize(Context context) {
        Log.d("FacebookSdk", "sdkInitialize (stand-in, nothing is sent)");
    }

    public static GraphRequest b(AccessToken accessToken, String graphPath, JSONObject postBody, GraphRequest.Callback callback) {
        return null;
    }

    public static void f(boolean enabled) {
    }

    public static void g(boolean enabled) {
    }

    public interface GraphRequestCreator {
        GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject postBody, GraphRequest.Callback callback);
    }
}
