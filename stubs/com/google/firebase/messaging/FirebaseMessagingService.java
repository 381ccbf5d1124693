/*
 * Stand-in for Firebase Cloud Messaging, which is not served here: a plain Service that nothing
 * binds to; no message or token ever arrives from outside, so onMessageReceived and onNewToken run
 * only when called.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null in this stub, while Firebase returns a binder.
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
