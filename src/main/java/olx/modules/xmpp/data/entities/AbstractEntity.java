package olx.modules.xmpp.data.entities;

import java.util.UUID;

/**
 * An entity of the chat client, known by a generated uuid.
 */
public abstract class AbstractEntity {

    protected String uuid = UUID.randomUUID().toString();

    public String getUuid() {
        return uuid;
    }
}
