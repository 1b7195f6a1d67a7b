/*
 * Supplies NPS data stores through the base DataStoreFactory. The context and the injected lazy
 * DataStore are handed to the base class. Requests for a store go back to the base lookup, and the
 * result is cast to NPSDataStore.
 */
package sea.olxsulley.nps.data;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class NPSDataStoreFactory extends DataStoreFactory {

    @Inject
    public NPSDataStoreFactory(Context context, @Named Lazy<DataStore> lazyDataStore) {
        super(context, null, lazyDataStore);
    }

    @Override
    public DataStore createFor(RequestModel requestModel) {
        // Routes through getDataStore, so callers holding the base type still get a store cast to
        // NPSDataStore.
        return getDataStore(requestModel);
    }

    @Override
    protected DataStore createFromCache(CacheableResponse cacheableResponse) {
        return getCacheableDataStore(cacheableResponse);
    }

    public NPSDataStore getDataStore(RequestModel requestModel) {
        // super.createFor is named explicitly, because a plain createFor call would land in the
        // override above and recurse. The cast throws ClassCastException if the base yields a
        // store that is not an NPSDataStore.
        return (NPSDataStore) super.createFor(requestModel);
    }

    protected NPSDataStore getCacheableDataStore(CacheableResponse cacheableResponse) {
        return null;
    }
}
