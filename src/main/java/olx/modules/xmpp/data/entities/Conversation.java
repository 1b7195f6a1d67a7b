/*
 * Keeps one conversation's messages in an in-memory list and its attributes in a map, each guarded
 * by its own lock, and converts both to and from JSON for storage. Contact data is not stored
 * here: getContact and getName look the bare address up in the account's roster on every call,
 * creating the contact if it is absent. Read state lives on each Message, and this class counts
 * and sets it across the list. The chat states are plain fields outside both locks.
 */
package olx.modules.xmpp.data.entities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.modules.xmpp.Config;
import olx.modules.xmpp.domain.xmpp.chatstate.ChatState;
import olx.modules.xmpp.domain.xmpp.jid.InvalidJidException;
import olx.modules.xmpp.domain.xmpp.jid.Jid;

/**
 * The messages between the account and one contact about one ad, with attributes that the app
 * fills (ad id, title, price, seller, photos, profile).
 */
public class Conversation extends AbstractEntity {

    public static final int MODE_SINGLE = 0;

    private final Account account;
    private final Jid contactJid;
    private final Extras extras;
    private int adId;
    private final Map<String, String> attributes = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private ChatState incomingChatState = Config.DEFAULT_CHAT_STATE;
    private ChatState outgoingChatState = Config.DEFAULT_CHAT_STATE;
    /**
     * Used to date the placeholder returned by getLatestMessage; after fromJson it holds the load
     * time.
     */
    private final long created = System.currentTimeMillis();

    public Conversation(Account account, Jid contactJid, Extras extras, int adId) {
        this.account = account;
        // Reduced to the bare address, which is also the key the roster uses in getContact.
        this.contactJid = contactJid.toBareJid();
        this.extras = extras;
        this.adId = adId;
    }

    public Account getAccount() {
        return account;
    }

    public Jid getJid() {
        return contactJid;
    }

    public Contact getContact() {
        return account.getRoster().getContact(contactJid);
    }

    /** The other user's id. */
    public String getName() {
        return getContact().getDisplayName();
    }

    public int getMode() {
        return MODE_SINGLE;
    }

    public Extras getExtras() {
        return extras;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAttribute(String key) {
        synchronized (attributes) {
            return attributes.get(key);
        }
    }

    public void setAttribute(String key, String value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public void add(Message message) {
        synchronized (messages) {
            messages.add(message);
        }
    }

    public int countMessages() {
        synchronized (messages) {
            return messages.size();
        }
    }

    /** The newest message, or an empty one dated when the conversation began. */
    public Message getLatestMessage() {
        synchronized (messages) {
            if (messages.isEmpty()) {
                // The placeholder is not added to the list, and its STATUS_SEND makes it count as
                // read.
                return new Message(this, "", Message.STATUS_SEND, created);
            }
            return messages.get(messages.size() - 1);
        }
    }

    public Message findMessage(String uuid) {
        synchronized (messages) {
            for (Message message : messages) {
                if (message.getUuid().equals(uuid)) {
                    return message;
                }
            }
            return null;
        }
    }

    public List<Message> getUnsentMessages() {
        // The result list is created outside the lock and filled under it, so the caller gets a
        // copy that later adds do not change.
        List<Message> unsent = new ArrayList<>();
        synchronized (messages) {
            for (Message message : messages) {
                if (message.getStatus() == Message.STATUS_UNSEND) {
                    unsent.add(message);
                }
            }
        }
        return unsent;
    }

    public int unreadCount() {
        int count = 0;
        synchronized (messages) {
            for (Message message : messages) {
                // Only messages built with STATUS_RECEIVED start unread, so this counts received
                // messages not yet marked read.
                if (!message.isRead()) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean isRead() {
        return unreadCount() == 0;
    }

    public void markRead() {
        synchronized (messages) {
            for (Message message : messages) {
                message.markRead();
            }
        }
    }

    /** Drops the oldest messages past the limit. */
    public void trim() {
        synchronized (messages) {
            // With MAX_MESSAGES at 200 and 203 messages held, three passes remove the three oldest
            // and leave indexes 0 to 199.
            while (messages.size() > Config.MAX_MESSAGES) {
                messages.remove(0);
            }
        }
    }

    /** Fills the list with the messages, oldest first; read marks them all read. */
    public void populateWithMessages(List<Message> list, boolean read) {
        synchronized (messages) {
            // The caller's list is replaced, not appended to, and it holds the same Message
            // objects as this conversation.
            list.clear();
            list.addAll(messages);
        }
        if (read) {
            // Runs after the lock is released; markRead takes the lock again.
            markRead();
        }
    }

    /** Fills the list with the messages about the ad, and marks the conversation read. */
    public void populateWithMessagesByAdId(List<Message> list, int adId) {
        synchronized (messages) {
            list.clear();
            for (Message message : messages) {
                // Each body is parsed again here; bodies that are not message JSON give null and
                // are skipped.
                MessageBody body = message.getJSONBody();
                // The int is turned into text before the compare, so adId 42 matches a body whose
                // adId is "42".
                if (body != null && String.valueOf(adId).equals(body.adId)) {
                    list.add(message);
                }
            }
        }
        // Marks every message read, including those about other ads.
        markRead();
    }

    public ChatState getIncomingChatState() {
        return incomingChatState;
    }

    public void setIncomingChatState(ChatState state) {
        this.incomingChatState = state;
    }

    public ChatState getOutgoingChatState() {
        return outgoingChatState;
    }

    /** True when the state changed and is to be sent. */
    public boolean setOutgoingChatState(ChatState state) {
        // An equal state is not sent again: the caller gets false and nothing changes.
        if (state == outgoingChatState) {
            return false;
        }
        outgoingChatState = state;
        return true;
    }

    /** The conversation as it is stored: contact, ad, attributes and messages. */
    public JSONObject toJson() throws JSONException {
        // Extras, both chat states and the creation time are not written, so fromJson restores
        // them as an empty Extras, the default states and the load time.
        JSONObject json = new JSONObject().put("jid", contactJid.toString()).put("adId", adId);
        synchronized (attributes) {
            json.put("attributes", new JSONObject(attributes));
        }
        JSONArray list = new JSONArray();
        synchronized (messages) {
            for (Message message : messages) {
                // For each message only uuid, body, status, time and read are kept; the link to
                // the conversation is rebuilt on load.
                list.put(new JSONObject().put("uuid", message.getUuid()).put("body", message.getBody())
                        .put("status", message.getStatus()).put("time", message.getTimeSent()).put("read", message.isRead()));
            }
        }
        return json.put("messages", list);
    }

    /**
     * A missing key throws JSONException from the getX calls and a malformed address throws
     * InvalidJidException, so a broken record gives no conversation at all.
     */
    public static Conversation fromJson(Account account, JSONObject json) throws JSONException, InvalidJidException {
        Conversation conversation = new Conversation(account, Jid.fromString(json.getString("jid")), new Extras(),
                json.getInt("adId"));
        JSONObject attributes = json.getJSONObject("attributes");
        for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            conversation.setAttribute(key, attributes.getString(key));
        }
        JSONArray list = json.getJSONArray("messages");
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            Message message = new Message(conversation, item.getString("body"), item.getInt("status"), item.getLong("time"));
            // The stored uuid replaces the new one from the constructor, so findMessage still
            // finds the message after a save and load.
            message.uuid = item.getString("uuid");
            // The constructor already marks non-received messages read, so a stored false keeps
            // only received messages unread; a sent message loads as read whatever was stored.
            if (item.getBoolean("read")) {
                message.markRead();
            }
            conversation.add(message);
        }
        return conversation;
    }
}
