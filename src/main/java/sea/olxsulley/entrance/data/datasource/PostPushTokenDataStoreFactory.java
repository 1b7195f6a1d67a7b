/*
 * Produces push-token data stores by sending both DataStoreFactory entry points through typed
 * methods. A live request goes to the parent's createFor, cast to PostPushTokenDataStore. A cached
 * response goes to createPostPushTokenDataStoreFromResponse.
 */
package sea.olxsulley.entrance.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class PostPushTokenDataStoreFactory extends DataStoreFactory
{
    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse)
    {
        return createPostPushTokenDataStoreFromResponse(cacheableResponse);
    }

    @Override
    public DataStore createFor(RequestModel requestModel)
    {
        return createPostPushTokenDataStore(requestModel);
    }

    public PostPushTokenDataStoreFactory(Context context, Lazy<DataStore> dataStoreLazy)
    {
        // Only the context and the lazy data store reach the parent; its middle argument is null.
        super(context, null, dataStoreLazy);
    }

    public PostPushTokenDataStore createPostPushTokenDataStore(RequestModel requestModel)
    {
        // super.createFor is required here, since this class's own createFor calls this method and
        // would loop forever. A non-matching store type makes the cast throw ClassCastException.
        return (PostPushTokenDataStore) super.createFor(requestModel);
    }

    protected PostPushTokenDataStore createPostPushTokenDataStoreFromResponse(@NonNull CacheableResponse cacheableResponse)
    {
        // This returns null, so createFromCache yields null whatever cached response it receives.
        return null;
    }
}
