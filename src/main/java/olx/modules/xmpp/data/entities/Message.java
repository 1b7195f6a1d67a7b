/*
 * Holds a body string fixed at construction, along with a status and a read flag that can change;
 * the conversation link supplies the counterpart. Structured content is read on demand by parsing
 * the body with Gson and MessageBodyDeserializer, and outgoing messages are built from a
 * MessageBody the other way round.
 */
package olx.modules.xmpp.data.entities;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import olx.modules.xmpp.domain.xmpp.jid.Jid;

/**
 * One chat message. Its body is the JSON of a MessageBody. Status: 0 received, 1 waiting to be
 * sent, 2 sent, 3 failed, 7 received by the other user, 8 read by them.
 */
public class Message extends AbstractEntity {

    public static final int STATUS_RECEIVED = 0;
    public static final int STATUS_UNSEND = 1;
    public static final int STATUS_SEND = 2;
    public static final int STATUS_SEND_FAILED = 3;
    public static final int STATUS_SEND_RECEIVED = 7;
    public static final int STATUS_SEND_DISPLAYED = 8;

    private final Conversation conversation;
    private final String body;
    private final long timeSent;
    private int status;
    private boolean read;

    public Message(Conversation conversation, String body, int status, long timeSent) {
        this.conversation = conversation;
        this.body = body;
        this.status = status;
        this.timeSent = timeSent;
        // Only received messages start unread; a message built with any other status is read from
        // the start.
        this.read = status != STATUS_RECEIVED;
    }

    /** An outgoing message, waiting to be sent, whose body is the JSON of the given body. */
    public static Message createJSONBodyMessage(Conversation conversation, MessageBody body) {
        // STATUS_UNSEND makes Conversation.getUnsentMessages return it until its status is
        // changed.
        return new Message(conversation, body.toJSON(), STATUS_UNSEND, System.currentTimeMillis());
    }

    /** The parsed body, or null when the body is no message JSON. */
    public MessageBody getJSONBody() {
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            // A new Gson is built on every call and nothing is cached, so a caller that needs the
            // body twice parses it twice.
            return new GsonBuilder().registerTypeAdapter(MessageBody.class, new MessageBodyDeserializer())
                    .create().fromJson(body, MessageBody.class);
        } catch (JsonParseException | IllegalStateException | NullPointerException | UnsupportedOperationException e) {
            return null;
        }
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Jid getCounterpart() {
        return conversation.getJid();
    }

    public String getBody() {
        return body;
    }

    public long getTimeSent() {
        return timeSent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * One-way only: nothing here sets read back to false.
     */
    public void markRead() {
        read = true;
    }
}
