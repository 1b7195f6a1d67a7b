// Stand-in for the Urban Airship SDK (not served by Maven Central): push state of this install
// (the channel id, whether push is enabled) and the notification factory the app installs. A push
// that reaches this install (deliverPush) is built into a notification by that factory and posted,
// then told to the app's receiver by broadcast.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.push.notifications.DefaultNotificationFactory;

import java.util.UUID;

public class PushManager {
    private final String channelId = UUID.randomUUID().toString();
    private DefaultNotificationFactory notificationFactory;
    private int lastNotificationId;

    public String getChannelId() {
        return channelId;
    }

    public boolean isPushEnabled() {
        return true;
    }

    public void setNotificationFactory(DefaultNotificationFactory notificationFactory) {
        this.notificationFactory = notificationFactory;
    }

    /**
     * Posts the factory's notification for the push under a new id (none when the factory makes
     * none), opening it broadcasts OPENED; then broadcasts RECEIVED, with the id when one was posted.
     */
    public void deliverPush(Context context, PushMessage message) {
        Intent received = new Intent("com.urbanairship.push.RECEIVED").setPackage(context.getPackageName())
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", message.getPushBundle());
        int notificationId = ++lastNotificationId;
        Notification notification = notificationFactory == null ? null : notificationFactory.createNotification(message, notificationId);
        if (notification != null) {
            received.putExtra("com.urbanairship.push.NOTIFICATION_ID", notificationId);
            Intent opened = new Intent(received).setAction("com.urbanairship.push.OPENED");
            notification.contentIntent = PendingIntent.getBroadcast(context, notificationId, opened,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify(notificationId, notification);
        }
        context.sendBroadcast(received);
    }
}
