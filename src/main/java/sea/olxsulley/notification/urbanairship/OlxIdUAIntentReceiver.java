/*
 * Urban Airship receiver that reports push lifecycle events to two trackers. onReceive injects the
 * Mixpanel client and the tracker custom object, then hands off to the parent; the overridden
 * AirshipReceiver callbacks below handle channel updates and pushes received, opened, opened by
 * button and dismissed. Each push handler records a Ninja event through recordPushEvent, using a
 * short action name. It then sends a matching Mixpanel event built from the tracker's empty params
 * and prints any exception from that step instead of throwing it.
 */
package sea.olxsulley.notification.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrarel.clm.jninja.Ninja;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.urbanairship.UrbanAirshipIntentReceiver;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.dependency.components.tracker.OlxIdTrackerComponent;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

public class OlxIdUAIntentReceiver extends UrbanAirshipIntentReceiver {

    private static String logTag = "UAIntentReceiver";
    /**
     * Both fields are set only when the application context is a ComponentContainer. Both carry
     * the empty name qualifier, which the tracker component's bindings must match.
     */
    @Inject
    @Named(value = "")
    protected TrackerCustomObject trackerCustomObject;
    @Inject
    @Named(value = "")
    protected MixpanelAPI mixpanel;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, and it must come before super.onReceive so the
        // handlers see the fields.
        if (context.getApplicationContext() instanceof ComponentContainer) {
            ((ComponentContainer) context.getApplicationContext()).getComponent(
                    OlxIdTrackerComponent.class).injectUAIntentReceiver(this);
        }
        super.onReceive(context, intent);
    }


    /**
     * Called when the channel registration is updated.
     *
     * @param context          A context.
     * @param registrationInfo The channel ID.
     */
    @Override
    protected void onChannelUpdated(Context context, String registrationInfo) {
        // Stores the new channel id under "channel" before the "UAReg" track call.
        Ninja.put("channel", registrationInfo);
        Ninja.track("UAReg");
        Log.d(logTag, "Channel registration updated. Channel Id:" + registrationInfo + ".");
        super.onChannelUpdated(context, registrationInfo);
    }

    /**
     * Called when a push notification is received.
     *
     * @param context          The application context.
     * @param message          The <code>PushMessage</code>
     * @param notificationPosted True if a notification was posted, false otherwise.
     */
    @Override
    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
        Log.d(logTag, "On Push Received");
        // The Ninja call sits outside the try, so its exceptions propagate; only the Mixpanel step
        // is guarded.
        recordPushEvent("pushRcv",message);
        try {
            // A fresh map is filled from getEmptyParams each time. If injection was skipped, the
            // null trackerCustomObject or mixpanel throws a NullPointerException, which ends in
            // the catch.
            Map<String, Object> params = new HashMap<>();
            params.putAll(trackerCustomObject.getEmptyParams());
            mixpanel.trackMap("push_rcv",params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The parent's handling runs only after both tracking steps.
        super.onPushReceived(context, message, notificationPosted);
    }

    /**
     * Called when a notification has been clicked.
     *
     * @param context The application context.
     * @param notificationInfo Information about the notification
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onNotificationOpened(Context context, AirshipReceiver.NotificationInfo notificationInfo) {

        Log.d(logTag, "User clicked notification. Alert: " + notificationInfo.getMessage().getAlert());

        // Plain opens and button opens both use the Ninja action "pushOpn" and the Mixpanel event
        // "push_open". The button handler also puts "btn".
        recordPushEvent("pushOpn",notificationInfo.getMessage());
        try {
            Map<String, Object> params = new HashMap<>();
            params.putAll(trackerCustomObject.getEmptyParams());
            mixpanel.trackMap("push_open",params);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Called when a notification action button is clicked.
     *
     * @param context The application context.
     * @param notificationInfo The <code>NotificationInfo</code>
     * @param actionButtonInfo The <code>ActionButtonInfo</code>
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onNotificationOpened(Context context, AirshipReceiver.NotificationInfo notificationInfo,
                        AirshipReceiver.ActionButtonInfo actionButtonInfo) {

        Log.d(logTag, "User clicked notification button. Button ID: " + actionButtonInfo
                .getButtonId() + " Alert: " + notificationInfo.getMessage().getAlert());

        // The button id is put before recordPushEvent makes its track call.
        Ninja.put("btn", actionButtonInfo.getButtonId());
        recordPushEvent("pushOpn",notificationInfo.getMessage());
        try {
            Map<String, Object> params = new HashMap<>();
            params.putAll(trackerCustomObject.getEmptyParams());
            mixpanel.trackMap("push_open",params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    protected void onNotificationDismissed(@NonNull Context context, @NonNull AirshipReceiver.NotificationInfo notificationInfo) {
        Log.d(logTag, "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());

        // Dismissals are tracked as "pushDis" and "push_dismiss", and this handler does not call
        // the parent.
        recordPushEvent("pushDis",notificationInfo.getMessage());
        try {
            Map<String, Object> params = new HashMap<>();
            params.putAll(trackerCustomObject.getEmptyParams());
            mixpanel.trackMap("push_dismiss",params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads pushType, silent and the APID channel from the push bundle, the send id from the
     * message, and whether push is enabled as "true" or "false". It then tracks them all under
     * pushAction. Bundle keys that are missing give null values.
     */
    private void recordPushEvent(String pushAction, PushMessage pushMessage) {
        Ninja.put("pushType", pushMessage.getPushBundle().getString("pushType"));
        Ninja.put("silent", pushMessage.getPushBundle().getString("silent"));
        Ninja.put("pushId", pushMessage.getSendId());
        Ninja.put("channel", pushMessage.getPushBundle().getString("com.urbanairship.push.APID"));
        Ninja.put("pushEnb",
                String.valueOf(UAirship.shared().getPushManager().isPushEnabled()));
        Ninja.track(pushAction);
    }



}
