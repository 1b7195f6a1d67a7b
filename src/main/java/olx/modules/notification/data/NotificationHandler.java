package olx.modules.notification.data;

import olx.modules.notification.data.responses.NotificationItem;

/**
 * Interface used to offer a mechanism for notification data processing.
 */
public interface NotificationHandler<T extends NotificationItem> {


    /**
     * Called when the given item is marked as read.
     */
    void handleItem(T item);

    /**
     * Put here the actions to initialize an item for the {@link NotificationItem}
     */
    T createItem();

    /**
     * Define the identifier for NotificationItems type.
     */
    String getType();
}
