/*
 * Constants only, with a private constructor so no instance can exist; Conversation reads the
 * default chat state for both directions and reads MAX_MESSAGES in trim.
 */
package olx.modules.xmpp;

import olx.modules.xmpp.domain.xmpp.chatstate.ChatState;

/**
 * Fixed settings of the chat client.
 */
public final class Config {

    /** The chat state a conversation returns to when the user stops typing. */
    public static final ChatState DEFAULT_CHAT_STATE = ChatState.ACTIVE;

    /** The resource that each login binds. */
    public static final String RESOURCE = "mobile";

    /** A conversation keeps at most this many messages in memory. */
    public static final int MAX_MESSAGES = 200;

    private Config() {
    }
}
