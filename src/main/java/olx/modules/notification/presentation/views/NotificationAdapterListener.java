/*
 * Callbacks the list adapter calls: one reports a clicked item, the other chooses the view type
 * for non-header items.
 */
package olx.modules.notification.presentation.views;

import olx.modules.notification.data.responses.NotificationItem;
import olx.presentation.BaseListener;

public interface NotificationAdapterListener extends BaseListener {
    void onItemClicked(NotificationItem item);

    int getViewType(NotificationItem item);
}
