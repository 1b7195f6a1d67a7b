/*
 * Dagger-injected DataStoreFactory for nearby-place searches. It passes the context and a lazily
 * resolved cloud data store to the base class. Cache-based creation goes through a protected hook,
 * which subclasses can override to supply their own NearbyPlacesDataStore.
 */
package olx.modules.geolocation.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class NearbyPlacesDataStoreFactory extends DataStoreFactory {

    @Inject
    public NearbyPlacesDataStoreFactory(Context context, final @Named @NonNull Lazy<DataStore> cloudDataStoreLazy) {
        super(context, null, cloudDataStoreLazy);
    }

    @Override
    protected DataStore createFromCache(final @NonNull CacheableResponse cacheableResponse) {
        return createNearbyPlacesDataStore(cacheableResponse);
    }

    protected NearbyPlacesDataStore createNearbyPlacesDataStore(final @NonNull CacheableResponse cacheableResponse) {
        return null;
    }

}
