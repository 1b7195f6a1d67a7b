/*
 * Supplies entrance data stores through the shared DataStoreFactory. It passes the base class the
 * context, a null second argument and a lazily created cloud store. The cache path goes through
 * the protected createDataStore, which returns null here.
 */
package olx.modules.entrance.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.modules.entrance.data.datasource.openapi.EntranceDataStore;

public class EntranceDataStoreFactory extends DataStoreFactory {

    public EntranceDataStoreFactory(Context context, @NonNull Lazy<DataStore> cloudStoreLazy) {
        super(context, null, cloudStoreLazy);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cache) {
        return createDataStore(cache);
    }

    protected EntranceDataStore createDataStore(@NonNull CacheableResponse cache) {
        return null;
    }
}
