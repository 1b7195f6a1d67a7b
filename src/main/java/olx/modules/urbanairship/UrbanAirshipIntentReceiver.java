/*
 * Receives Urban Airship broadcasts, passes on only intents that carry an Urban Airship push, and
 * turns each posted notification into an UrbanAirshipNotificationItem stored through the app's
 * notification manager. The alert text, a title from the item's title resource, the local time,
 * the notification and push ids and a deeplink or URL action are copied into the item, so the
 * handler can later dispatch it by action type. Channel, open, button and dismiss events are
 * logged.
 */
package olx.modules.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.PushMessage;

import java.util.Date;
import java.util.Map;

import olx.modules.notification.dependency.NotificationComponentContainer;

public class UrbanAirshipIntentReceiver extends AirshipReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // only intents that carry an Urban Airship push are handled
        if (UrbanAirshipHelper.isUrbanAirshipPush(intent)) {
            super.onReceive(context, intent);
        }
    }

    @Override
    protected void onChannelUpdated(Context context, String channelId) {
        Log.d("UAIntentReceiver", "Channel registration updated. Channel Id:" + channelId + ".");
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        Log.d("UAIntentReceiver", "Channel registration failed.");
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
        // Only delegates to the base class.
        super.onPushReceived(context, message, notificationPosted);
    }

    @Override
    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
        Log.d("UAIntentReceiver", "Received push notification. Alert: "
                + notificationInfo.getMessage().getAlert()
                + ". Notification ID: "
                + notificationInfo.getNotificationId());
        // The application object must implement NotificationComponentContainer; otherwise this
        // cast throws ClassCastException.
        NotificationComponentContainer componentContainer = (NotificationComponentContainer) context.getApplicationContext();
        if (componentContainer != null) {
            UrbanAirshipNotificationItem item = new UrbanAirshipNotificationItem();
            item.message = notificationInfo.getMessage().getAlert();
            // The stored list needs a title: the push's group name.
            item.title = context.getString(item.getTitleRes());
            // Stamped with the local time at which this callback runs.
            item.date = new Date(System.currentTimeMillis());
            Map<String, ActionValue> extras = notificationInfo.getMessage().getActions();
            if (extras != null) {
                // A deeplink wins: when both "^d" and "^u" are present, only the deeplink is
                // stored, with type "deeplink"; the handler dispatches on these type strings.
                if (extras.containsKey("^d")) {
                    item.setAction(extras.get("^d").getString());
                    item.setActionType("deeplink");
                } else if (extras.containsKey("^u")) {
                    item.setAction(extras.get("^u").getString());
                    item.setActionType("url");
                }
            }
            // Stored as text, the type the item's setters take.
            item.setNotificationId(String.valueOf(notificationInfo.getNotificationId()));
            Bundle pushMessage = notificationInfo.getMessage().getPushBundle();
            if (pushMessage != null) {
                item.setPushId(pushMessage.getString("com.urbanairship.push.PUSH_ID"));
            }
            // Hands the finished item to the app's notification manager.
            componentContainer.getNotificationComponent().getNotificationManager().post(item);
        }
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        Log.d("UAIntentReceiver", "User clicked notification. Alert: "
                + notificationInfo.getMessage().getAlert());
        // Returning false leaves opening the app to the SDK's default handling.
        return false;
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        Log.d("UAIntentReceiver", "User clicked notification button. Button ID: "
                + actionButtonInfo.getButtonId()
                + " Alert: "
                + notificationInfo.getMessage().getAlert());
        // Same for action buttons: false leaves the default handling to the SDK.
        return false;
    }

    @Override
    protected void onNotificationDismissed(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.d("UAIntentReceiver", "Notification dismissed. Alert: "
                + notificationInfo.getMessage().getAlert()
                + ". Notification ID: "
                + notificationInfo.getNotificationId());

    }
}
