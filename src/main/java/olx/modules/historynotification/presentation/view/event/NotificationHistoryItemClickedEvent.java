/*
 * Event object that carries the clicked notification history entry in a public final field, so the
 * reference cannot be reassigned after construction.
 */
package olx.modules.historynotification.presentation.view.event;

import olx.modules.historynotification.data.models.response.NotificationHistory;

public class NotificationHistoryItemClickedEvent {
    public final NotificationHistory history;

    public NotificationHistoryItemClickedEvent(NotificationHistory history) {
        this.history = history;
    }
}
