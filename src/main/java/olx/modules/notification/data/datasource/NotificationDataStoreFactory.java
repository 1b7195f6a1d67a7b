/*
 * Factory whose cache path turns a cacheable response into a NotificationDiskDataStore that
 * performs every notification operation through that response.
 */
package olx.modules.notification.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class NotificationDataStoreFactory extends DataStoreFactory {
    /**
     * The cacheable response may be null; it and the context go to the base factory, with null
     * passed as the third argument.
     */
    public NotificationDataStoreFactory(Context context, @Nullable CacheableResponse cacheableResponse) {
        super(context, cacheableResponse, null);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        return createDiskDataStore(cacheableResponse);
    }

    /**
     * Creates DiskDataStore
     *
     * @return DiskDataStore
     */
    protected NotificationDataStore createDiskDataStore(@NonNull CacheableResponse cacheableResponse) {
        return new NotificationDiskDataStore(cacheableResponse);
    }
}
