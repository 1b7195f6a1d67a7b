/*
 * Loader that adds one notification item to the data store and returns that same item.
 */
package olx.modules.notification.data.repository.interactor;

import android.content.Context;

import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.responses.NotificationItem;

public class AddNotificationLoader extends BaseNotificationLoader {
    private NotificationItem item;

    public AddNotificationLoader(Context context, NotificationDataStore dataSource, NotificationItem item) {
        super(context, dataSource);
        this.item = item;
    }

    @Override
    public Object loadData() throws Exception {
        // add may copy the id of a stored item with the same key onto this item, which is then the
        // one returned.
        this.dataStore.add(item);
        return item;
    }
}
