/*
 * Base for notification loaders: it holds the data store that subclasses use in loadData and
 * passes the context to BaseLoader.
 */
package olx.modules.notification.data.repository.interactor;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.notification.data.datasource.NotificationDataStore;

public abstract class BaseNotificationLoader extends BaseLoader {
    protected NotificationDataStore dataStore;

    public BaseNotificationLoader(Context context, NotificationDataStore dataSource) {
        super(context);
        this.dataStore = dataSource;
    }

}
