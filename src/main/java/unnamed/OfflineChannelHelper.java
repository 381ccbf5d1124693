/*
 * Builds, looks up and registers the parts of one offline notification flow. createOfflineChannel
 * and getOfflineChannel share the channel id offline_notification_channel, and the caller picks
 * the importance.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class OfflineChannelHelper {
    public static NotificationChannel createOfflineChannel(int i) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void prepareChannel() {
    }

    public static void registerOfflineReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered
        // to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
