/*
 * Produces bind-token data stores by routing both DataStoreFactory entry points through typed
 * methods. A live request goes to the parent's createFor, and the result is cast to
 * BindTokenDataStore. A cached response goes to createBindTokenDataStoreFromResponse.
 */
package sea.olxsulley.entrance.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class BindTokenDataStoreFactory extends DataStoreFactory
{
    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse)
    {
        return createBindTokenDataStoreFromResponse(cacheableResponse);
    }

    @Override
    public DataStore createFor(RequestModel requestModel)
    {
        return createBindTokenDataStore(requestModel);
    }

    public BindTokenDataStoreFactory(Context context, Lazy<DataStore> dataStoreLazy)
    {
        // The parent's second constructor argument is null here; only the context and the lazy
        // data store are forwarded.
        super(context, null, dataStoreLazy);
    }

    public BindTokenDataStore createBindTokenDataStore(RequestModel requestModel)
    {
        // This must call super.createFor, not createFor, because the override above delegates here
        // and would recurse without end. If the parent returns a store of another type, the cast
        // throws ClassCastException.
        return (BindTokenDataStore) super.createFor(requestModel);
    }

    protected BindTokenDataStore createBindTokenDataStoreFromResponse(@NonNull CacheableResponse cacheableResponse)
    {
        // This returns null, so createFromCache yields null for every cached response.
        return null;
    }
}
