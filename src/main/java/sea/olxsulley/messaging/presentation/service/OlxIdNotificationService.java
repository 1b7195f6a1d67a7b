/*
 * Builds and posts the chat notification for incoming XMPP messages, which are held in the
 * inherited notifications map as one message list per conversation. updateNotification is the
 * entry point. It cancels the notification when the map is empty, otherwise picks a
 * single-conversation or multiple-conversation builder, adds icons, sound and vibration throttling
 * and a delete intent, then posts under one fixed id so each update replaces the previous one. The
 * builders also assemble a back stack of activities for the tap target and in some cases post a
 * tracking event on the default EventBus.
 */
package sea.olxsulley.messaging.presentation.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.presentation.view.MessageListActivity;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.modules.xmpp.domain.services.NotificationService;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.domain.utils.UIHelper;
import olx.presentation.TrackEvent;

import org.apache.commons.lang3.math.NumberUtils;

import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.R;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListActivity;

public class OlxIdNotificationService extends NotificationService {
    /**
     * Wall-clock time in milliseconds when alert defaults were last applied. It starts at 0, so
     * the first notifying update always passes the 4000 ms check.
     */
    private long lastNotificationTime;

    /**
     * Constructor.
     *
     * @param service XmppConnectionService
     */
    public OlxIdNotificationService(XmppConnectionService service) {
        super(service);
    }

    @Override
    protected Intent createMessageListIntent() {
        // Points at the shared MessageListActivity, not the OlxIdMessageListActivity that
        // buildSingleConversation uses for its tap target.
        return new Intent(getContext(), MessageListActivity.class);
    }

    @Override
    public void updateNotification(boolean notify) {
        NotificationManager notificationManager = (NotificationManager)
                getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty notifications map clears the posted notification. The same id 12594 is used by
        // notify below, so cancel and update address one entry.
        if (getNotifications().size() == 0) {
            notificationManager.cancel(12594);
        } else {
            if (notify) {
                markAsNotified();
            }
            final NotificationCompat.Builder mBuilder;
            // Exactly one conversation gets the detailed single layout; two or more get the inbox
            // summary.
            if (getNotifications().size() == 1) {
                mBuilder = buildSingleConversation(notify);
            } else {
                mBuilder = buildMultipleConversation();
            }
            mBuilder.setSmallIcon(R.drawable.ic_notif);
            // The large icon is decoded from the launcher mipmap on every update, through an
            // instrumented BitmapFactory wrapper.
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
            mBuilder.setLargeIcon(bitmap);
            // Full defaults (sound, vibration, lights) are applied only when notify is set and
            // more than 4000 ms have passed since the last alerting update. For example, alerts at
            // t=10000 and t=12000 give diff 2000, so the second update is silent.
            // lastNotificationTime changes only when alerting, so a burst of updates stays silent
            // until 4 s after the last alert.
            long diff = System.currentTimeMillis() - lastNotificationTime;
            if (diff > 4000L && notify) {
                mBuilder.setDefaults(Notification.DEFAULT_ALL);
                lastNotificationTime = System.currentTimeMillis();
            } else {
                mBuilder.setDefaults(0);
            }
            // The notification category is set only on API 21 and later.
            if (Build.VERSION.SDK_INT >= 21) {
                mBuilder.setCategory(Notification.CATEGORY_MESSAGE);
            }
            mBuilder.setDeleteIntent(createDeleteIntent());
            notificationManager.notify(12594, mBuilder.build());
        }
    }

    @Override
    protected NotificationCompat.Builder buildSingleConversation(boolean notify) {
        // Uses the first conversation's message list, which is the only one when called from
        // updateNotification.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(service);
        ArrayList<Message> messages = notifications.values().iterator().next();
        // An empty message list returns a bare builder with no title, text or content intent.
        if (messages.size() >= 1) {
            final Conversation conversation = messages.get(0).getConversation();
            String contentTitle;
            // The title falls back to the generic user string when the conversation has no
            // profile_name attribute.
            if (conversation.getAttribute("profile_name") != null) {
                contentTitle = conversation.getAttribute("profile_name");
            } else {
                contentTitle = getContext().getString(R.string.olx_user);
            }
            mBuilder.setContentTitle(contentTitle);
            // With message text hidden, the content is only the x_messages plural string formatted
            // with the message count. No style, ticker or actions are added in that case.
            if (getSettings().hideMessageText()) {
                int rows = messages.size();
                String notification = service.getResources().getQuantityString(R.plurals.x_messages, rows, rows);
                mBuilder.setContentText(notification);
            } else {
                // With text shown, the layout is chosen in this order: a media message first, then
                // a conversation in mode 1, then plain text.
                Message message = findMediaMessage(messages);
                if (message != null) {
                    modifyForMedia(mBuilder, message, messages, notify);
                } else if (conversation.getMode() == 1) {
                    modifyForConversation(mBuilder, conversation, messages, notify);
                } else {
                    modifyForTextOnly(mBuilder, messages, notify);
                }
                Message msg;
                // The download and location actions are checked independently, so one notification
                // can carry both.
                if ((msg = findDownloadableMessage(messages)) != null) {
                    mBuilder.addAction(R.drawable.ic_action_remove,
                            service.getResources().getString(R.string.download_x_file,
                                    UIHelper.getFileDescription(service, msg)),
                            createDownloadIntent(msg));
                }
                if ((msg = findLocationMessage(messages)) != null) {
                    mBuilder.addAction(R.drawable.ic_action_remove,
                            service.getString(R.string.show_location),
                            createShowLocationIntent(msg));
                }
            }

            String adId;
            String userId;
            String item_title;
            String item_price;
            // The tap target and tracking are set up only when the first message has a parsed JSON
            // body. Without one, the notification gets no content intent.
            final MessageBody body = messages.get(0).getJSONBody();
            if (body != null) {
                // The back stack is the main screen with pageType 3, then the ad's user list when
                // an ad id is known, then the chat screen when both the user id and ad id are
                // valid. Back then walks up through them in that order.
                final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(getContext());
                Intent parentIntent = new Intent(getContext(), OlxIdMainActivity.class);
                parentIntent.putExtra("pageType", 3);
                taskStackBuilder.addNextIntent(parentIntent);
                adId = conversation.getAttribute("id");
                AdItem item = new AdItem();
                // The ad item is filled from conversation attributes. Its seller id is set only
                // when that attribute is present and numeric.
                if (!TextUtils.isEmpty(adId)) {
                    Intent messageUserIntent = new Intent(getContext(), OlxIdUserListActivity.class);

                    item.id = adId;

                    item_title = conversation.getAttribute("title");
                    item.title = item_title;

                    item_price = conversation.getAttribute("price");
                    item.price = item_price;

                    item.photo.small = conversation.getAttribute("photo_small");
                    item.photo.medium = conversation.getAttribute("photo_medium");
                    item.photo.big = conversation.getAttribute("photo_big");

                    if (conversation.getAttribute("seller_id") != null) {
                        if (NumberUtils.isNumber(conversation.getAttribute("seller_id"))) {
                            item.sellerId = Integer.valueOf(conversation.getAttribute("seller_id"));
                        }
                    }

                    messageUserIntent.putExtra("adItem", item);
                    taskStackBuilder.addNextIntent(messageUserIntent);
                }

                Intent openChatIntent = new Intent(getContext(), OlxIdMessageListActivity.class);
                String userIdStr = "";
                int userIdAsInt = 0;
                // The user id is the local part of the contact's bare JID; for example, 12345@host
                // gives 12345. A non-numeric local part, a JID without '@' or a missing contact
                // leaves userIdAsInt at 0.
                if (conversation.getContact() != null && conversation.getContact().getJid() != null) {
                    userIdStr = conversation.getContact().getJid().toBareJid().toString();
                    String userIds[] = userIdStr.split("@");
                    if (userIds.length > 1) {
                        userIdStr = userIds[0];
                        if (NumberUtils.isNumber(userIdStr)) {
                            userId = userIdStr;
                            userIdAsInt = Integer.valueOf(userId);
                        }
                    }
                }
                // The chat screen is pushed only with a non-zero user id and a non-empty ad id.
                // The reply field is hidden when the body type equals the string literal checked
                // here and shown otherwise.
                if (userIdAsInt != 0 && !TextUtils.isEmpty(adId)) {
                    openChatIntent.putExtra("userId", userIdAsInt);
                    openChatIntent.putExtra("adId", Integer.valueOf(adId));
                    if ("olx".equals(body.type)) {
                        openChatIntent.putExtra("showReplyField", false);
                    } else {
                        openChatIntent.putExtra("showReplyField", true);
                    }
                    taskStackBuilder.addNextIntent(openChatIntent);
                }
                // Request code 3762 with FLAG_UPDATE_CURRENT replaces the extras of an earlier
                // pending intent with the same code, so a tap opens the latest conversation.
                mBuilder.setContentIntent(taskStackBuilder.getPendingIntent(3762, PendingIntent.FLAG_UPDATE_CURRENT));
                // Tracking is posted only for alerting updates, and the user id is sent as "0"
                // when it could not be parsed.
                if (notify) {
                    // Send the received event
                    EventBus.getDefault().post(new TrackEvent(getContext(), "chat_server", "trackerChatNotificationReceived", 2,
                            body.adId,
                            conversation.getUuid(),
                            String.valueOf(userIdAsInt),
                            "online"));

                }
            }
        }
        return mBuilder;
    }

    @Override
    protected NotificationCompat.Builder buildMultipleConversation(){
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(service);
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        // The expanded title and the collapsed text both show the conversation count followed by
        // the unread-conversations string.
        style.setBigContentTitle(notifications.size() + " " + service.getString(R.string.unread_conversations));
        StringBuilder names = new StringBuilder();
        String userIds = "";
        String conversationIDs = "";
        // Each non-empty conversation adds at most one inbox line, its user id to a ';'-separated
        // list, and its title to names.
        for (ArrayList<Message> messages : notifications.values()) {
            if (messages.size() > 0) {
                final Conversation conversation = messages.get(0).getConversation();
                String contentTitle;
                if (conversation.getAttribute("profile_name") != null) {
                    contentTitle = conversation.getAttribute("profile_name");
                } else {
                    contentTitle = getContext().getString(R.string.olx_user);
                }
                // Takes the part of the bare JID before '@', or the whole JID when it has no '@';
                // for example, a@h and b give "a;b;".
                final String userId = conversation.getContact().getJid().toBareJid().toString();
                if (userId.contains("@")) {
                    String userIdTokens[] = userId.split("@");
                    if (userIdTokens.length > 1) {
                        userIds = userIds + userIdTokens[0] + ";";
                    }
                } else {
                    userIds = userIds + userId + ";";
                }
                if (getSettings().hideMessageText()) {
                    int count = messages.size();
                    style.addLine(Html.fromHtml("<b>" + contentTitle + "</b>" + ": " + service.getResources().getQuantityString(R.plurals.x_messages, count, count)));
                } else {
                    // In visible-text mode, each line shows the latest message in the
                    // conversation. A text body shows its text entry, any other type shows the
                    // default image text, and a null body adds no line.
                    Message message = messages.get(messages.size() - 1);
                    MessageBody body = message.getJSONBody();
                    try {
                        // Conversation uuids are collected only in visible-text mode. With hidden
                        // text, conversationIDs stays empty and no tracking event is posted below.
                        conversationIDs = conversationIDs + conversation.getUuid() + ";";
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    if (body!= null ) {
                        if (body.type.equalsIgnoreCase("text")) {
                            style.addLine(Html.fromHtml("<b>" + contentTitle + "</b>" + ": " + body.message.get("text")));
                        } else {
                            style.addLine(Html.fromHtml("<b>" + contentTitle + "</b>" + ": " + getContext().getString(R.string.image_default_text)));
                        }
                    }
                }
                names.append(contentTitle);
                names.append(", ");
            }
        }
        // Drops the trailing ", " left by the loop.
        if (names.length() >= 2) {
            names.delete(names.length() - 2, names.length());
        }
        mBuilder.setContentText(notifications.size() + " "+ getContext().getString(R.string.unread_conversations));
        mBuilder.setStyle(style);
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(getContext());
        Intent parentIntent = new Intent(getContext(), OlxIdMainActivity.class);
        parentIntent.putExtra("pageType", 3);
        stackBuilder.addNextIntent(parentIntent);
        // The separate request code 3763 keeps this pending intent apart from the
        // single-conversation one. This one opens only the main screen.
        mBuilder.setContentIntent(stackBuilder.getPendingIntent(3763, PendingIntent.FLAG_UPDATE_CURRENT));
        // Tracking sends an empty ad id together with the joined uuid and user id lists.
        if(!TextUtils.isEmpty(conversationIDs)) {
            EventBus.getDefault().post(new TrackEvent(getContext(), "chat_server", "trackerChatNotificationReceived", 2,
                    "",
                    conversationIDs,
                    userIds,
                    "online"));
        }
        return mBuilder;
    }

    @Override
    protected void modifyForTextOnly(NotificationCompat.Builder mBuilder, ArrayList<Message> messages, boolean notify) {
        // The content text shows the first message, the big text shows all messages merged, and
        // the ticker shows the last message. Each is prefixed with the bold profile name, or the
        // generic user string when there is none.
        final Conversation conversation = messages.get(0).getConversation();
        String contentTitle = getContext().getString(R.string.olx_user);
        if (conversation.getAttribute("profile_name") != null) {
            contentTitle = conversation.getAttribute("profile_name");
        }
        final MessageBody body = messages.get(0).getJSONBody();
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(mergeMessageBodies(messages));
        mBuilder.setStyle(bigTextStyle);

        // A null first body leaves the content text unset, but the merged big text still applies.
        if (body != null) {
            if (body.type.equalsIgnoreCase("text")) {
                mBuilder.setContentText(Html.fromHtml("<b>" + contentTitle + "</b>" + ": " + body.message.get("text")));
            } else {
                mBuilder.setContentText(Html.fromHtml("<b>" + contentTitle + "</b>" + ": " + getContext().getString(R.string.image_default_text)));
            }
        }
        // The ticker is set only for alerting updates, and only when the last message has a parsed
        // body.
        if (notify) {
            Message message = messages.get(messages.size() - 1);
            MessageBody lastBody = message.getJSONBody();
            if (lastBody != null) {
                if (lastBody.type.equalsIgnoreCase("text")) {
                    mBuilder.setTicker(Html.fromHtml("<b>" + contentTitle + "</b>" + ": " + lastBody.message.get("text")));
                } else {
                    mBuilder.setTicker(Html.fromHtml("<b>" + contentTitle + "</b>" + ": " + getContext().getString(R.string.image_default_text)));
                }
            }
        }
    }

    @Override
    protected CharSequence mergeMessageBodies(ArrayList<Message> mMessages) {
        // Joins the bodies with newlines and skips messages whose body is null. For example, text
        // "hi", an image and text "ok" give "hi", the image text and "ok" on three lines. The
        // newline test uses the list index, so a null-bodied last message leaves a trailing line
        // break.
        StringBuilder builder = new StringBuilder();
        for (int ic=0; ic<mMessages.size(); ic++) {
            Message message = mMessages.get(ic);
            final MessageBody body = message.getJSONBody();
            if (body != null) {
                if (body.type.equalsIgnoreCase("text")) {
                    builder.append(body.message.get("text"));
                } else {
                    builder.append(getContext().getString(R.string.image_default_text));
                }
                // Append new line in between the messages except for last one
                if (ic != (mMessages.size() -  1)) {
                    builder.append("\n");
                }
            }

        }
        return builder.toString();
    }

    /**
     * The context comes from the inherited getServiceContext.
     */
    private Context getContext() {
        return getServiceContext();
    }
}
