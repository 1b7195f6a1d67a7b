/*
 * Converts chat states between enum values and the message child elements that the service reads
 * from incoming stanzas and adds to outgoing ones.
 */
package olx.modules.xmpp.domain.xmpp.chatstate;

import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;

/**
 * Chat states of XEP-0085, carried as an empty child element of a message.
 */
public enum ChatState {
    ACTIVE, INACTIVE, GONE, COMPOSING, PAUSED;

    public static final String NAMESPACE = "http://jabber.org/protocol/chatstates";

    /**
     * The state that a message carries, or null when it carries none.
     */
    public static ChatState parse(AbstractStanza message) {
        // Checked in declaration order; a child counts only with the chatstates namespace, and the
        // first match wins.
        for (ChatState state : values()) {
            AbstractStanza child = message.findChild(state.toString());
            if (child != null && NAMESPACE.equals(child.getAttribute("xmlns"))) {
                return state;
            }
        }
        return null;
    }

    public AbstractStanza toElement() {
        AbstractStanza element = new AbstractStanza(toString());
        element.setAttribute("xmlns", NAMESPACE);
        return element;
    }

    @Override
    public String toString() {
        // The lower-case names are the element names: COMPOSING becomes composing.
        return name().toLowerCase();
    }
}
