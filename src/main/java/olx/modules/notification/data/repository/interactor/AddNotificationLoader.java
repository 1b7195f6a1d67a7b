package olx.modules.notification.data.repository.interactor;

import olx.modules.notification.data.responses.NotificationItem;

/**
 * Adds its item through the data store and returns that same item.
 */
public class AddNotificationLoader extends BaseNotificationLoader {
    private NotificationItem item;

    protected AddNotificationLoader() {
        super(null, null);
    }

    @Override
    public Object loadData() throws Exception {
        this.dataStore.add(item);
        return item;
    }
}
