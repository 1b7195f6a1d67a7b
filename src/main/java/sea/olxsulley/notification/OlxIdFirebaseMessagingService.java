/*
 * Turns Firebase data-payload pushes into system notifications. onMessageReceived injects the user
 * manager and event bus, then skips messages that have no data or that carry the Urban Airship
 * alert key or the uninstall-tracking key. A "url" key sends the message down the chat route,
 * where showChatNotification deep-links into the conversation. Without it, the "message" value is
 * parsed as a LegacyNotification. Parse failures fall back to showDeepLinkNotification. Every
 * route ends in showNotification, which posts under one fixed id, so each new push replaces the
 * notification shown before it.
 */
package sea.olxsulley.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Inject;

import olx.modules.xmpp.data.entities.MessageBody;
import olx.modules.xmpp.data.entities.MessageBodyDeserializer;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkActivity;
import sea.olxsulley.dependency.components.notification.OlxIdFirebaseComponent;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.notification.data.model.LegacyNotification;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set when injectDependencies runs the component's injectMembers, and null before that first
     * happens.
     */
    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * Receives the TrackEvent posts for chat notifications that were received and for those that
     * failed to parse.
     */
    @Inject
    protected EventBus eventBus;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // isInjected returns false, so component injection runs again on every incoming message.
        if (!isInjected()) {
            injectDependencies();
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Logs the whole data map, message text included, at debug level.
            Log.d("MyFirebaseMsgService", "MESSAGE DATA PAYLOAD: " + remoteMessage.getData());

            Map<String, String> messageMap = remoteMessage.getData(); //data payload message

            // Messages carrying the Urban Airship alert key or the uninstall-tracking key produce
            // nothing from this service.
            if (messageMap != null && !messageMap.containsKey("com.urbanairship.push.ALERT") &&
                    !messageMap.containsKey("af-uinstall-tracking")) {
                Uri deepLinkUri = null;
                // A "url" key marks the chat format: the URL becomes the tap target, and the
                // "body" value is JSON for a MessageBody.
                if (messageMap.get("url") != null) {
                    deepLinkUri = Uri.parse(messageMap.get("url"));
                    Gson gson = null;
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapter(MessageBody.class,
                                new MessageBodyDeserializer());
                        gson = gsonBuilder.create();
                        // Any of these throws into the catch below: a malformed body, a missing
                        // "body" (fromJson then returns null and body.type fails), or a URL path
                        // that showChatNotification cannot parse.
                        MessageBody messageBody = gson.fromJson(messageMap.get("body"), MessageBody.class);
                        showChatNotification(messageMap.get("message_id"), messageMap.get("message"),
                                messageBody, deepLinkUri);
                    } catch (Exception e) {
                        // The fallback is a plain notification that opens the same URL through the
                        // deep-link activity, plus a parse-failed tracking event that carries the
                        // exception message.
                        showDeepLinkNotification(getString(R.string.app_name),
                                messageMap.get("message"), deepLinkUri);
                        eventBus.post(new TrackEvent(this, "chat_server",
                                "trackerChatNotificationParseFailed", 2,
                                getString(R.string.app_name), e.getLocalizedMessage(), "offline"));
                    }
                } else {
                    Gson gson = new Gson();
                    try {
                        // Without "url", the "message" value is read as a LegacyNotification JSON
                        // object.
                        LegacyNotification bundle = gson.fromJson(messageMap.get("message"), LegacyNotification.class);
                        // The notification is shown only for a logged-in user whose id matches the
                        // receiver, and only for type "url". receiverId is an int, so 42 becomes
                        // "42" before it is compared with getUserId(). Anything else is dropped
                        // silently.
                        if (userManager.isLoggedIn()
                                && bundle != null && bundle.data != null
                                && String.valueOf(bundle.data.receiverId).equals(userManager.getUserId())
                                && bundle.type != null
                                && "url".equals(bundle.type)) {
                            showLegacyNotification(getString(R.string.app_name), bundle);
                        }
                    } catch (JsonSyntaxException e) {
                        // Text in "message" that is not valid JSON is shown as it is, and the tap
                        // opens the main activity because no URI is passed.
                        showDeepLinkNotification(getString(R.string.app_name), messageMap.get("message"), null);
                    }
                }
            }
        }
    }

    /**
     * Builds a back stack of the main activity (pageType 3) followed by the message list, so Back
     * from the conversation lands on the main activity.
     */
    private void showChatNotification(String messageID, String message, MessageBody body,
                                      Uri deepLinkUri) {
        String bodyText = "";
        // Text and "olx" bodies show the "text" entry of the message map, and image bodies show a
        // fixed string. Any other type leaves the text empty.
        if ("text".equals(body.type) || "olx".equals(body.type)) {
            bodyText = body.message.get("text");
        } else if ("image".equals(body.type)) {
            bodyText = getString(R.string.image_default_text);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        Intent messageListIntent = new Intent(this, OlxIdMainActivity.class);
        messageListIntent.putExtra("pageType", 3);
        stackBuilder.addNextIntent(messageListIntent); // Add main Intent that will be the first screen of your app.

        int adId;
        int userId;

        Intent intent = new Intent(this, OlxIdMessageListActivity.class);
        // The ad and user ids are the second and third path segments: a path /x/123/456 gives adId
        // 123 and userId 456. Fewer segments or non-numeric values throw, which sends the caller
        // to its deep-link fallback.
        adId = Integer.valueOf(deepLinkUri.getPathSegments().get(1));
        userId = Integer.valueOf(deepLinkUri.getPathSegments().get(2));

        // If either id is 0, the stack holds only the main activity, so the tap opens that
        // activity instead of a conversation.
        if (adId != 0 && userId != 0) {
            intent.putExtra("userId", userId);
            intent.putExtra("adId", adId);
            // The reply field is hidden for "olx"-type bodies and shown for every other type.
            if ("olx".equals(body.type)) {
                intent.putExtra("showReplyField", false);
            } else {
                intent.putExtra("showReplyField", true);
            }
            stackBuilder.addNextIntent(intent);
        }

        // Request code 3769 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all chat
        // notifications, replacing its extras with those of the newest conversation.
        showNotification(message, bodyText, stackBuilder.getPendingIntent(3769, PendingIntent.FLAG_UPDATE_CURRENT));
        // Tracks receipt with the ad id from the body, the message id, and the user id parsed from
        // the URL.
        eventBus.post(new TrackEvent(this, "chat_server",
                "trackerChatNotificationReceived", 2,
                body.adId, messageID, userId, "offline"));
    }

    /**
     * The tap always opens the main activity with pageType 3. Only alert is used from the bundle,
     * as the notification text.
     */
    private void showLegacyNotification(String title, LegacyNotification bundle) {
        if (bundle != null) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

            Intent intent = new Intent(this, OlxIdMainActivity.class);
            intent.putExtra("pageType", 3);
            stackBuilder.addNextIntent(intent); // Add main Intent that will be the first screen of your app.
            PendingIntent pendingIntent =
                    stackBuilder.getPendingIntent(
                            3762,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
            showNotification(title, bundle.alert, pendingIntent);
        }
    }

    /**
     * Opens the URI in the deep-link activity when one is given, and otherwise the main activity.
     */
    private void showDeepLinkNotification(String title, String message, Uri deepLinkUri) {

        Intent intent;
        if (deepLinkUri != null) {
            intent = new Intent(this, OlxIdDeepLinkActivity.class);
            intent.setData(deepLinkUri);

        } else {
            intent = new Intent(this, OlxIdMainActivity.class);
        }
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target forward by finishing
        // the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 3763 keeps this PendingIntent separate from the chat (3769) and legacy
        // (3762) ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 3763, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(title, message, pendingIntent);
    }

    /**
     * Shared builder for every route: the app's icons, the default notification sound, and
     * auto-cancel when tapped.
     */
    private void showNotification(String title, String message, PendingIntent intent) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notif)
                .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(intent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Because the id 3767 is fixed, each call replaces the notification currently shown
        // instead of adding another.
        notificationManager.notify(3767, notificationBuilder.build());
    }

    /**
     * Assumes the application context implements ComponentContainer; otherwise the cast throws
     * ClassCastException.
     */
    private void injectDependencies() {
        ComponentContainer container = (ComponentContainer) getApplicationContext();
        container.getComponent(OlxIdFirebaseComponent.class).injectMembers(this);

    }

    public boolean isInjected() {
        return false;
    }

}
