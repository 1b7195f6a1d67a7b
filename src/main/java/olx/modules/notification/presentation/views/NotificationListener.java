/*
 * View callbacks the presenter fires for a loaded list, a cleared list, and single items added or
 * updated.
 */
package olx.modules.notification.presentation.views;

import java.util.List;

import olx.modules.notification.data.responses.NotificationItem;
import olx.presentation.LoadDataView;

public interface NotificationListener extends LoadDataView {
    void onNotificationsLoaded(List<NotificationItem> notificationList);

    void onNotificationsCleared();

    void onNotificationAdded(NotificationItem notificationItem);

    void onNotificationUpdated(NotificationItem notificationItem);
}
