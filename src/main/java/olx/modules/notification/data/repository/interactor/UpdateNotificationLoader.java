package olx.modules.notification.data.repository.interactor;

import olx.modules.notification.data.responses.NotificationItem;

/**
 * Writes its item back through the data store and returns that same item.
 */
public class UpdateNotificationLoader extends BaseNotificationLoader {
    private NotificationItem item;

    protected UpdateNotificationLoader() {
        super(null, null);
    }

    @Override
    public Object loadData() throws Exception {
        this.dataStore.update(item);
        return item;
    }
}
