// Stand-in for the Urban Airship SDK (not served by Maven Central): turns the SDK's broadcasts
// (channel updated, push received, notification opened or dismissed) into the callbacks below.
// An open that onNotificationOpened leaves unhandled starts the push's deep link ("^d") or URL
// ("^u"), else the app.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.PushMessage;

import java.util.Map;

public class AirshipReceiver extends BroadcastReceiver {
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.push.CHANNEL_UPDATED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "com.urbanairship.push.DISMISSED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_CHANNEL_UPDATED.equals(action)) {
            String channelId = intent.getStringExtra("com.urbanairship.push.EXTRA_CHANNEL_ID");
            if (channelId == null) {
                onChannelRegistrationFailed(context);
            } else {
                onChannelUpdated(context, channelId);
            }
            return;
        }
        Bundle bundle = intent.getBundleExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE");
        PushMessage message = new PushMessage(bundle != null ? bundle : new Bundle());
        NotificationInfo info = new NotificationInfo(message, intent.getIntExtra("com.urbanairship.push.NOTIFICATION_ID", -1));
        if (ACTION_PUSH_RECEIVED.equals(action)) {
            boolean posted = intent.hasExtra("com.urbanairship.push.NOTIFICATION_ID");
            onPushReceived(context, message, posted);
            if (posted) {
                onNotificationPosted(context, info);
            }
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            String buttonId = intent.getStringExtra("com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ID");
            if (buttonId == null) {
                // This receiver itself starts the push's deep link, URL or the app when the open
                // goes unhandled; in the Urban Airship SDK, the SDK's own actions and launcher do
                // that instead.
                if (!onNotificationOpened(context, info)) {
                    context.startActivity(openIntent(context, message));
                }
            } else {
                onNotificationOpened(context, info, new ActionButtonInfo(buttonId));
            }
        } else if (ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            onNotificationDismissed(context, info);
        }
    }

    private static Intent openIntent(Context context, PushMessage message) {
        Map<String, ActionValue> actions = message.getActions();
        ActionValue link = actions.containsKey("^d") ? actions.get("^d") : actions.get("^u");
        Intent intent = link == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link.getString()));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        return false;
    }

    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
    }

    /**
     * NotificationInfo here lacks the SDK's notification tag, keeping only the message and id.
     */
    public static class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;

        NotificationInfo(PushMessage message, int notificationId) {
            this.message = message;
            this.notificationId = notificationId;
        }

        public PushMessage getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    /**
     * ActionButtonInfo here holds only the button id; the SDK's also tells whether the button is a
     * foreground one and carries any remote input.
     */
    public static class ActionButtonInfo {
        private final String buttonId;

        ActionButtonInfo(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }
}
