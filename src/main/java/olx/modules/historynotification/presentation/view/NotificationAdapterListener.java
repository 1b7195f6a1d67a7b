/*
 * Callback the list adapter invokes with the tapped NotificationHistory entry; the fragment
 * implements it to relay taps outward.
 */
package olx.modules.historynotification.presentation.view;

import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.presentation.BaseListener;

public interface NotificationAdapterListener extends BaseListener {
    void onNotificationClicked(NotificationHistory notificationHistory);
}
