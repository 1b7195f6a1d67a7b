/* Stand-in for Urban Airship (not served by Maven Central): builds the notification for a push:
 * its title and alert, none without an alert. */
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

public class DefaultNotificationFactory {
    private final Context context;

    public DefaultNotificationFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Notification createNotification(PushMessage message, int notificationId) {
        String alert = message.getPushBundle().getString("com.urbanairship.push.ALERT");
        if (alert == null) {
            return null;
        }
        return new NotificationCompat.Builder(context)
                .setContentTitle(message.getPushBundle().getString("com.urbanairship.push.TITLE"))
                .setContentText(alert)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .build();
    }
}
