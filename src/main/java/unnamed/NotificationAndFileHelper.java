/*
 * Static wrappers around platform calls for notification channels, job constraints, broadcast
 * registration, text justification, and java.nio.file paths and copying. Every public method uses
 * an API added at Android API level 26, so callers must check for that level first. The methods
 * share no state; each acts on its arguments or returns a new object.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.StaticLayout;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NotificationAndFileHelper {
    public static void setReminderChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Create reminders easily.");
    }

    public static NotificationChannel createReoptinChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and the same string serves as
        // both the channel id and the visible name.
        return new NotificationChannel("ReoptinNotificationReceiver", "ReoptinNotificationReceiver", 3);
    }

    public static void setReoptinChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("ReoptinNotificationReceiver");
    }

    public static NotificationChannel createStatDebugChannel() {
        return new NotificationChannel("Stat_debug", "Stat", 3);
    }

    public static Path createPath(String[] strArr) {
        return Paths.get("", strArr);
    }

    public static void clearChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("");
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void registerReceiverOnHandler(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        // A null permission means no sender permission is required, onReceive runs on the
        // handler's thread, and flag 2 is Context.RECEIVER_EXPORTED.
        context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 2);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void copyPathToStream(Path path, OutputStream outputStream) {
        try {
            Files.copy(path, outputStream);
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw only tells the compiler this path ends. An
            // IOException therefore reaches callers unwrapped, and some bytes may already be in
            // the stream.
            throw rethrowUnchecked(th);
        }
    }

    public static boolean isDirectory(Path path) {
        return Files.isDirectory(path);
    }

    public static NotificationChannel createCallerIdChannel() {
        // Importance 4 is IMPORTANCE_HIGH.
        return new NotificationChannel("14423", "Caller ID Channel", 4);
    }

    public static Path createParentPath(String[] strArr) {
        // For example, segments a and b give the path ../a/b on a slash-separated file system.
        return Paths.get("..", strArr);
    }

    public static void setCallInfoChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Get call information results in the end of every call");
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static boolean isRegularFile(Path path) {
        return Files.isRegularFile(path);
    }

    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel("reminder_channel_id", "Reminders", 3);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged.
        throw (T) th;
    }
}
