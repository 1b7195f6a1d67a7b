/*
 * DataStoreFactory for notification history that passes the context and the lazily created remote
 * store to its base class. Cached responses become a store through
 * createNotificationHistoryDataStore, which subclasses can override and which returns null in this
 * class.
 */
package olx.modules.historynotification.data.datasource;

import android.content.Context;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class NotificationHistoryDataStoreFactory extends DataStoreFactory {

    @Override protected DataStore createFromCache(CacheableResponse cacheableResponse) {
        return createNotificationHistoryDataStore(cacheableResponse);
    }

    public NotificationHistoryDataStoreFactory(Context context,
            Lazy<DataStore> lazyRemoteDataStore) {
        super(context, null, lazyRemoteDataStore);
    }

    protected NotificationHistoryDataStore createNotificationHistoryDataStore(
            CacheableResponse cacheableResponse) {
        return null;
    }
}
