/*
 * Loader that reads every notification from the data store and wraps the list in a
 * NotificationData result; with NotificationCacheImpl the list is sorted by type, state and
 * descending time.
 */
package olx.modules.notification.data.repository.interactor;

import android.content.Context;

import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.responses.NotificationData;

public class NotificationListLoader extends BaseNotificationLoader {

    public NotificationListLoader(Context context, NotificationDataStore dataSource) {
        super(context, dataSource);
    }

    @Override
    public Object loadData() throws Exception {
        NotificationData result = new NotificationData();
        result.items = this.dataStore.getAll();
        return result;
    }
}
