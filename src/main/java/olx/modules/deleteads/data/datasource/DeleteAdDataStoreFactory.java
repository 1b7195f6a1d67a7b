/*
 * A DataStoreFactory for deleting ads that takes a context and a lazily built API data store.
 * Cached responses are turned into stores through createDeleteAdDataStore, a protected hook that
 * subclasses may override.
 */
package olx.modules.deleteads.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class DeleteAdDataStoreFactory extends DataStoreFactory {

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse response) {
        return createDeleteAdDataStore(response);
    }

    @Inject
    public DeleteAdDataStoreFactory(Context context, @Named @NonNull Lazy<DataStore> apiDataStore) {
        super(context, null, apiDataStore);
    }

    protected DeleteAdDataStore createDeleteAdDataStore(@NonNull CacheableResponse response) {
        return null;
    }
}
