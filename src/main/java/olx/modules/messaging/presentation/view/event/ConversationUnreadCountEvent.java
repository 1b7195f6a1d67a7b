/*
 * Holds a list type and a count as final ints fixed at construction; neither value is
 * range-checked, so any int passes.
 */
package olx.modules.messaging.presentation.view.event;

/**
 * Event that update the unread/unseen count of a conversation list
 */
public class ConversationUnreadCountEvent {
    public final int listType;
    public final int unreadCount;

    public ConversationUnreadCountEvent(int listType, int unreadCount) {
        this.listType = listType;
        this.unreadCount = unreadCount;
    }
}
