/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a system notification that
 * opens MainActivity when tapped. onMessageReceived builds the tap intent, a custom sound from the
 * raw resource, and the notification. On Android 8.0 and later it registers the channel before
 * posting, because a notification there is only shown on an existing channel. Messages without a
 * notification part are ignored. Any exception while building or posting is logged and the
 * notification is dropped.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import unnamed.OfflineChannelHelper;
import unnamed.ServiceLauncher;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // A new registration token is only logged here; it is not stored or sent anywhere.
        Log.d("TAG", "Refreshed token: " + token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();

            try {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. With
                // request code 0, every message reuses one PendingIntent, and FLAG_UPDATE_CURRENT
                // updates it.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);

                Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound);

                // The vibration pattern alternates wait and vibrate durations in milliseconds:
                // wait 1000, vibrate 1000, and so on.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel")
                        .setSmallIcon(R.drawable.ic_launcher_background)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                        .setOnlyAlertOnce(true)
                        .setContentIntent(pendingIntent);

                NotificationManager notificationManager = getSystemService(NotificationManager.class);

                if (notificationManager != null) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();

                        OfflineChannelHelper.prepareChannel();
                        NotificationChannel channel = ServiceLauncher.createChannel();
                        // On Android 8.0 and later the channel's sound, not the builder's
                        // setSound, decides what plays, so the same URI is set here.
                        channel.setSound(soundUri, audioAttributes);
                        ServiceLauncher.configureChannel(channel);
                        notificationManager.createNotificationChannel(channel);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
                    }

                    // With the fixed id 0, each new message replaces the previous notification
                    // instead of stacking.
                    notificationManager.notify(0, notificationBuilder.build());
                }

            } catch (Exception e) {
                Log.e("FirebaseMessageReceiver", "Error displaying notification", e);
            }
        }
    }
}
