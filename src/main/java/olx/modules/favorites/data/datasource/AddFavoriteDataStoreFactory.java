/*
 * Builds add-favorite data stores on the shared DataStoreFactory, passing the context and a lazily
 * created user data store to the base class. Cached responses reach createFromCache, which hands
 * them to the createAddFavoriteDataStore hook.
 */
package olx.modules.favorites.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class AddFavoriteDataStoreFactory extends DataStoreFactory
{

    public AddFavoriteDataStoreFactory(Context context, @NonNull Lazy<DataStore> userDataStore)
    {
        super(context, null, userDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse)
    {
        return createAddFavoriteDataStore(cacheableResponse);
    }

    /**
     * Subclasses override this hook to turn a cached response into a store; as written it yields
     * null.
     */
    protected AddFavoriteDataStore createAddFavoriteDataStore(@NonNull CacheableResponse cacheableResponse) { return null; }

}
