/*
 * Factory for unbind-device stores built on DataStoreFactory. The base cache hook is routed to a
 * typed, overridable createDataStore method, so a subclass supplies an UnbindDeviceDataStore
 * without touching the base hook.
 */
package olx.modules.userauth.data.datasource;

import android.content.Context;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

/**
 * Instantiates requested implementation of UnbindDeviceDataStore
 */
public class UnbindDeviceDataStoreFactory extends DataStoreFactory {

    protected UnbindDeviceDataStore createDataStore(CacheableResponse annotation) {
        return null;
    }

    public UnbindDeviceDataStoreFactory(Context context, Lazy<DataStore> dataStoresLazy) {
        super(context, null, dataStoresLazy);
    }

    /**
     * This only narrows the hook to a typed method, so an override of createDataStore alone
     * changes what this factory produces.
     */
    @Override
    protected DataStore createFromCache(CacheableResponse annotation) {
        return createDataStore(annotation);
    }
}
