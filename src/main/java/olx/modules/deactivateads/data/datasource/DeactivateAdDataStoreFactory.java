/*
 * Dagger-injected DataStoreFactory for deactivation that gives the base class only a cloud store.
 * Building a store from cached data yields null.
 */
package olx.modules.deactivateads.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class DeactivateAdDataStoreFactory extends DataStoreFactory {

    @Inject
    public DeactivateAdDataStoreFactory(Context context, @Named @NonNull Lazy<DataStore> cloudDataStore) {
        // Null goes in as the second base argument, and the cloud store stays Lazy until the base
        // resolves it.
        super(context, null, cloudDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheData) {
        return createDeactivateAdDataStore(cacheData);
    }

    /**
     * Returns null for any cache data, and createFromCache hands that straight back.
     */
    protected DeactivateAdDataStore createDeactivateAdDataStore(@NonNull CacheableResponse cacheData) {
        return null;
    }
}
