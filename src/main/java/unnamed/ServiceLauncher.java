/*
 * Static wrappers around three platform calls: starting a foreground service, building the
 * high-importance channel named "notification_channel", and turning on its vibration.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Calls that need Android 8.0 (API 26); callers check the version first.
 */
public final class ServiceLauncher {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * The id must match the one the notification builders name.
     */
    public static NotificationChannel createChannel() {
        return new NotificationChannel("notification_channel", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Settings on a channel object take effect only if they are applied before NotificationManager
     * creates the channel from it.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
