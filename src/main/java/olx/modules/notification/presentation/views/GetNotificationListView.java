/*
 * Marker view type for the notification list, adding nothing to LoadDataView.
 */
package olx.modules.notification.presentation.views;

import olx.presentation.LoadDataView;

public interface GetNotificationListView extends LoadDataView {
}
