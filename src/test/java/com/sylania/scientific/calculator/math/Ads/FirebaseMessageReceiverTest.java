/*
 * Feeds FirebaseMessageReceiver messages built from plain Bundles and reads back what it posted
 * through the shadow NotificationManager. A notification message must show its title and text on
 * "notification_channel", the same id ServiceLauncher.createChannel uses, and must open
 * MainActivity. A data-only message posts nothing, and a new token is logged under the tag "TAG".
 */
package com.sylania.scientific.calculator.math.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sylania.scientific.calculator.math.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {

    private final NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    /**
     * JUnit builds a new test instance for each method, so each test gets a freshly created
     * service.
     */
    private final FirebaseMessageReceiver receiver = Robolectric.buildService(FirebaseMessageReceiver.class).create().get();

    @Test
    public void aNotificationMessageIsPostedOnTheAppChannelAndOpensTheCalculator() {
        Bundle push = new Bundle();
        // The gcm.notification prefix is how RemoteMessage finds a notification payload in its
        // bundle.
        push.putString("gcm.notification.title", "New feature");
        push.putString("gcm.notification.body", "Try the unit converter");
        receiver.onMessageReceived(new RemoteMessage(push));

        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New feature", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try the unit converter", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("notification_channel", posted.getChannelId());
        assertNotNull(notifications.getNotificationChannel("notification_channel"));
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNothingAndANewTokenIsLogged() {
        Bundle push = new Bundle();
        // With no gcm.notification keys the message carries data only.
        push.putString("coupon", "SPRING");
        receiver.onMessageReceived(new RemoteMessage(push));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        receiver.onNewToken("token-1");
        assertEquals("Refreshed token: token-1", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }
}
