/*
 * Factory for user-deauthentication stores built on DataStoreFactory. The base cache hook is
 * forwarded to a typed, overridable createDataStore, so a subclass can return a
 * UserDeauthenticationDataStore.
 */
package olx.modules.userauth.data.datasource;

import android.content.Context;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class UserDeauthenticationDataStoreFactory extends DataStoreFactory {

    protected UserDeauthenticationDataStore createDataStore(CacheableResponse annotation) {
        return null;
    }

    public UserDeauthenticationDataStoreFactory(Context context, Lazy<DataStore> dataStoresLazy) {
        super(context, null, dataStoresLazy);
    }

    /**
     * This forwards to the typed method, so overriding createDataStore is enough to change the
     * result.
     */
    @Override
    protected DataStore createFromCache(CacheableResponse annotation) {
        return createDataStore(annotation);
    }
}
