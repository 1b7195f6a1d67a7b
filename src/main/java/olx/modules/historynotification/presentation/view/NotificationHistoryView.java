/*
 * View contract for the history screen: the loading and error callbacks of LoadDataView plus one
 * call that receives the loaded entries.
 */
package olx.modules.historynotification.presentation.view;

import java.util.List;

import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.presentation.LoadDataView;

public interface NotificationHistoryView extends LoadDataView {
    void showNotifications(List<NotificationHistory> list);
}
