/*
 * Carries an unread notification count, fixed once at construction in a public final field.
 */
package olx.modules.notification.presentation.views.event;

public class NotificationGetUnreadCountEvent {

    public final int unreadCount;

    public NotificationGetUnreadCountEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
