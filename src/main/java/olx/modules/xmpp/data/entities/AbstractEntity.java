/*
 * Each instance gets a new random uuid; code in the same package may overwrite it, as
 * Conversation.fromJson does for messages.
 */
package olx.modules.xmpp.data.entities;

import java.util.UUID;

import olx.data.responses.Model;

/**
 * An entity of the chat client, known by a generated uuid.
 */
public abstract class AbstractEntity extends Model {

    protected String uuid = UUID.randomUUID().toString();

    public String getUuid() {
        return uuid;
    }
}
