/*
 * Supplies avatar-deletion data stores to the shared DataStoreFactory base. No cache is given to
 * the base, and the cache hook yields null unless a subclass overrides
 * createDeleteAvatarDataStore.
 */
package olx.modules.profile.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class DeleteAvatarDataStoreFactory extends DataStoreFactory {

    public DeleteAvatarDataStoreFactory(Context context, @NonNull Lazy<DataStore> retryDataStore) {
        // Null fills the cache slot, so the only store handed to the base is the retry store,
        // which dagger.Lazy builds on first use.
        super(context, null, retryDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        return createDeleteAvatarDataStore(cacheableResponse);
    }

    // No cache backed data store for this use case.
    protected DeleteAvatarDataStore createDeleteAvatarDataStore(@NonNull CacheableResponse entityCache) {
        return null;
    }
}
