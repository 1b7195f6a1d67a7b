/*
 * Received messages arrive through push, which files them under their conversation's uuid in
 * arrival order and asks the subclass to redraw with notify true; clear and clear(conversation)
 * empty all or part of the map and redraw with notify false. The subclass builds the single- and
 * multi-conversation notifications and merges the texts, and it can use the helpers here to find
 * image, link and location messages and to build view and delete intents. The map is guarded by
 * locking on itself, while inForeground and lastNotified are plain fields.
 */
package olx.modules.xmpp.domain.services;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.data.entities.Message;

/**
 * Keeps the received messages not yet seen, by conversation, and has the app's subclass show
 * them as one notification. Nothing is kept while a conversation screen is in the foreground.
 */
public abstract class NotificationService {

    public static final String ACTION_CLEAR_NOTIFICATION = "clear_notification";

    protected final XmppConnectionService service;
    /**
     * Keyed by conversation uuid; LinkedHashMap keeps conversations in the order of their first
     * unseen message.
     */
    protected final LinkedHashMap<String, ArrayList<Message>> notifications = new LinkedHashMap<>();
    private boolean inForeground;
    private long lastNotified;

    public NotificationService(XmppConnectionService service) {
        this.service = service;
    }

    /** The user's notification settings. */
    public class Settings {
        /** Set by the "hide_message_text" preference. */
        public boolean hideMessageText() {
            // Read from the default preferences on every call, so a changed setting applies at the
            // next update.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(service);
            return preferences.getBoolean("hide_message_text", false);
        }
    }

    protected abstract Intent createMessageListIntent();

    public abstract void updateNotification(boolean notify);

    protected abstract NotificationCompat.Builder buildSingleConversation(boolean notify);

    protected abstract NotificationCompat.Builder buildMultipleConversation();

    protected abstract void modifyForTextOnly(NotificationCompat.Builder builder, ArrayList<Message> messages, boolean notify);

    protected abstract CharSequence mergeMessageBodies(ArrayList<Message> messages);

    /** Adds a received message and updates the notification, unless a chat is on screen. */
    public void push(Message message) {
        // Messages pushed while a chat is in the foreground are dropped, not queued, so they never
        // show later.
        if (inForeground) {
            return;
        }
        synchronized (notifications) {
            String key = message.getConversation().getUuid();
            ArrayList<Message> messages = notifications.get(key);
            if (messages == null) {
                messages = new ArrayList<>();
                notifications.put(key, messages);
            }
            messages.add(message);
        }
        // Called after the lock is released, so the subclass can take the lock itself while it
        // builds.
        updateNotification(true);
    }

    public void clear() {
        synchronized (notifications) {
            notifications.clear();
        }
        updateNotification(false);
    }

    public void clear(Conversation conversation) {
        synchronized (notifications) {
            // When nothing was held for that conversation, no redraw happens.
            if (notifications.remove(conversation.getUuid()) == null) {
                return;
            }
        }
        updateNotification(false);
    }

    /**
     * Returns the live map, not a copy; reads that can overlap push should lock it as this class
     * does.
     */
    public Map<String, ArrayList<Message>> getNotifications() {
        return notifications;
    }

    public void setIsInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public long getLastNotified() {
        return lastNotified;
    }

    protected void markAsNotified() {
        // Wall-clock time of the latest notification, which getLastNotified returns.
        lastNotified = System.currentTimeMillis();
    }

    public Settings getSettings() {
        return new Settings();
    }

    protected Context getServiceContext() {
        return service;
    }

    /** The newest message that shows an image, or null. */
    protected Message findMediaMessage(List<Message> messages) {
        // Scans from newest to oldest and parses each body, twice when it matches.
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.getJSONBody() != null && "image".equalsIgnoreCase(message.getJSONBody().type)) {
                return message;
            }
        }
        return null;
    }

    /** Images show as their placeholder text, as in the text-only form. */
    protected void modifyForMedia(NotificationCompat.Builder builder, Message message, ArrayList<Message> messages, boolean notify) {
        modifyForTextOnly(builder, messages, notify);
    }

    protected void modifyForConversation(NotificationCompat.Builder builder, Conversation conversation, ArrayList<Message> messages, boolean notify) {
        modifyForTextOnly(builder, messages, notify);
    }

    /** A message whose whole body is a link to a file, or null. */
    protected Message findDownloadableMessage(List<Message> messages) {
        for (Message message : messages) {
            String body = message.getBody();
            if (body != null && body.matches("https?://\\S+\\.\\w+")) {
                return message;
            }
        }
        return null;
    }

    /** A message whose whole body is a geo: location, or null. */
    protected Message findLocationMessage(List<Message> messages) {
        for (Message message : messages) {
            // Only the prefix is checked; the rest of the body goes to the view intent unparsed.
            if (message.getBody() != null && message.getBody().startsWith("geo:")) {
                return message;
            }
        }
        return null;
    }

    protected PendingIntent createDownloadIntent(Message message) {
        // The two request codes differ, so download and location intents stay separate
        // PendingIntents.
        return createViewIntent(message, 3764);
    }

    protected PendingIntent createShowLocationIntent(Message message) {
        return createViewIntent(message, 3765);
    }

    private PendingIntent createViewIntent(Message message, int requestCode) {
        // ACTION_VIEW on the body itself lets the system choose the app that opens the link or
        // location.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getBody()));
        return PendingIntent.getActivity(service, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Sent when the user dismisses the notification: the service clears what it holds. */
    protected PendingIntent createDeleteIntent() {
        Intent intent = new Intent(service, service.getClass());
        intent.setAction(ACTION_CLEAR_NOTIFICATION);
        // Request code 0 and no update flag, so an identical pending intent made earlier is reused
        // as it is.
        return PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
