/*
 * Listing data store factory that hands the context, a null second argument and a lazily supplied
 * remote store to DataStoreFactory. Cache-backed stores are produced by the createAdListDataStore
 * hook, which returns null here, so createFromCache yields no store unless a subclass overrides
 * the hook.
 */
package olx.modules.listing.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class AdListDataStoreFactory extends DataStoreFactory {
    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        // Delegates to the overridable hook below, narrowing the result type to AdListDataStore.
        return createAdListDataStore(cacheableResponse);
    }

    protected AdListDataStore createAdListDataStore(@NonNull CacheableResponse cacheableResponse){
        return null;
    }

    @Inject
    public AdListDataStoreFactory(Context context,
                                  @Named @NonNull Lazy<DataStore> remoteDataStore) {
        // Lazy defers building the remote store until its get() is called.
        super(context, null, remoteDataStore);
    }
}
