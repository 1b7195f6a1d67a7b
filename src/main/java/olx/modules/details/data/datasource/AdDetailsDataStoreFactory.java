/*
 * Dagger-injected factory for ad-details data stores. When the base DataStoreFactory asks for a
 * cache-backed store, it returns an AdDetailsDiskDataStore that reads from the given
 * CacheableResponse, and the lazy store is handed to the base class.
 */
package olx.modules.details.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class AdDetailsDataStoreFactory extends DataStoreFactory {

    @Inject
    public AdDetailsDataStoreFactory(
            Context context,
            @Named @NonNull CacheableResponse cacheableResponse,
            @Named @NonNull Lazy adDetailsDataStore) {
        super(context, cacheableResponse, adDetailsDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull final CacheableResponse cacheableResponse) {
        return createDataStore(cacheableResponse);
    }

    /**
     * Protected so a subclass can return a different cache-backed store.
     */
    protected AdDetailsDataStore createDataStore(@NonNull final CacheableResponse cacheableResponse) {
        return new AdDetailsDiskDataStore(cacheableResponse);
    }
}
