/*
 * An event with no data, posted by the presenter on conversation updates.
 */
package olx.modules.xmpp.presentation.events;

public class ConversationUpdateEvent {

    public ConversationUpdateEvent() {

    }
}
