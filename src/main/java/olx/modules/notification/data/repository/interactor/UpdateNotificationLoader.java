/*
 * Loader that writes one changed notification item back to the data store and returns that same
 * item.
 */
package olx.modules.notification.data.repository.interactor;

import android.content.Context;

import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.responses.NotificationItem;

public class UpdateNotificationLoader extends BaseNotificationLoader {
    private NotificationItem item;

    public UpdateNotificationLoader(Context context, NotificationDataStore dataSource, NotificationItem item) {
        super(context, dataSource);
        this.item = item;
    }

    @Override
    public Object loadData() throws Exception {
        // NotificationDiskDataStore handles update through the cache's remove call, which
        // NotificationCacheImpl turns into an update.
        this.dataStore.update(item);
        return item;
    }
}
