/*
 * Data store factory for the ad list, built by injection with a context and a lazily resolved
 * local data store; creation from a cached response is routed through createDataStore.
 */
package olx.modules.myads.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class MyAdListDataStoreFactory extends DataStoreFactory {

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse response) {
        return createDataStore(response);
    }

    @Inject
    public MyAdListDataStoreFactory(Context context, @Named @NonNull Lazy<DataStore> localDataStore) {
        super(context, null, localDataStore);
    }

    /**
     * createFromCache passes each cached response to this method, so a subclass overriding it
     * decides which store serves cached data.
     */
    protected MyAdListDataStore createDataStore(@NonNull CacheableResponse model) {
        return null;
    }
}
