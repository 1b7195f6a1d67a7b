/*
 * Loader that empties the notification data store and returns null, because there is no data to
 * hand back.
 */
package olx.modules.notification.data.repository.interactor;

import android.content.Context;

import olx.modules.notification.data.datasource.NotificationDataStore;

public class ClearNotificationLoader extends BaseNotificationLoader {
    public ClearNotificationLoader(Context context, NotificationDataStore dataSource) {
        super(context, dataSource);
    }

    @Override
    public Object loadData() throws Exception {
        this.dataStore.clear();
        return null;
    }
}
