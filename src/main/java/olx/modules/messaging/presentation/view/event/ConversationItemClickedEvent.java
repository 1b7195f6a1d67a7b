/*
 * Bundles a tapped conversation with its list position as an immutable value; both final fields
 * are set once in the constructor.
 */
package olx.modules.messaging.presentation.view.event;

import android.support.annotation.NonNull;

import olx.modules.xmpp.data.entities.Conversation;

public class ConversationItemClickedEvent {
    public final int position;
    public final Conversation conversation;

    public ConversationItemClickedEvent(int position, @NonNull Conversation conversation) {
        this.position = position;
        this.conversation = conversation;
    }
}
