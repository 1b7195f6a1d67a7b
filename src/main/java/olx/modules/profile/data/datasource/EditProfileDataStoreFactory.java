/*
 * Supplies profile-editing data stores to the shared DataStoreFactory base. No cache is passed up,
 * and the cache hook returns null unless a subclass overrides createEditProfileDataStore.
 */
package olx.modules.profile.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class EditProfileDataStoreFactory extends DataStoreFactory {

    public EditProfileDataStoreFactory(Context context, @NonNull Lazy<DataStore> retryDataStore)
    {
        // Null fills the cache slot; the retry store is the only store passed to the base and is
        // built lazily on first get.
        super(context, null, retryDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        return createEditProfileDataStore(cacheableResponse);
    }

    // No cache backed data store for this use case.
    protected EditProfileDataStore createEditProfileDataStore(@NonNull CacheableResponse entityCache) {
        return null;
    }
}
