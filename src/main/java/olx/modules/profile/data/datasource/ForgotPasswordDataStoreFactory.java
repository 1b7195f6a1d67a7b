/*
 * Supplies forgot-password data stores to the shared DataStoreFactory base. No cache is passed up,
 * and the cache hook returns null unless a subclass overrides createForgotPasswordDataStore.
 */
package olx.modules.profile.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class ForgotPasswordDataStoreFactory extends DataStoreFactory {

    public ForgotPasswordDataStoreFactory(Context context, @NonNull Lazy<DataStore> retryDataStore)
    {
        // Null fills the cache slot; the lazily built retry store is the only store handed to the
        // base constructor.
        super(context, null, retryDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        return createForgotPasswordDataStore(cacheableResponse);
    }

    // No cache backed data store for this use case.
    protected ForgotPasswordDataStore createForgotPasswordDataStore(@NonNull CacheableResponse entityCache) {
        return null;
    }
}
