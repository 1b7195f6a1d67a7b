package olx.modules.notification.data;

import olx.modules.notification.data.responses.DefaultNotificationItem;
import olx.modules.notification.data.responses.NotificationItem;

/**
 * Basic implementation of the notification handler.
 */
public class BasicNotificationHandler implements NotificationHandler {

    /**
     * Called when the given item is marked as read.
     */
    @Override public void handleItem(NotificationItem item) {

    }

    /**
     * Create a default {@link NotificationItem}
     */
    @Override public NotificationItem createItem() {
        // Returns a fresh item on each call, so callers never share an instance.
        return new DefaultNotificationItem();
    }

    @Override public String getType() {
        // The manager registers this handler under this key, so items of type "default" are routed
        // here.
        return "default";
    }


}
