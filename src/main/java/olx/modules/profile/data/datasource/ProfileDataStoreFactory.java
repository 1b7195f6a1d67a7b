/*
 * Hands out disk-backed profile stores. Each request, whatever its model, gets a new
 * ProfileDiskDataStore that wraps the cache given to the constructor. The call path runs from
 * createDataStoreForModel to getDataStore, then to the createFromCache hook, then to
 * createProfileStore.
 */
package olx.modules.profile.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class ProfileDataStoreFactory extends DataStoreFactory {



    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        return createProfileStore(cacheableResponse);
    }

    public ProfileDataStoreFactory(Context context, CacheableResponse cacheableResponse, @NonNull Lazy retryDataStore)
    {
        super(context, cacheableResponse, retryDataStore);
    }

    public DataStore createDataStoreForModel(@Nullable RequestModel requestModel) {
        // Lets callers that want a plain DataStore go through the same path as getDataStore.
        return getDataStore(requestModel);
    }

    protected ProfileDataStore createProfileStore(@NonNull CacheableResponse entityCache) {
        // Builds a new store on each call; all of them share the single cache object.
        return new ProfileDiskDataStore(entityCache);
    }

    // Always served from the cache given to the factory; the request model is not used.
    public ProfileDataStore getDataStore(@Nullable RequestModel requestModel)
    {
        // The cast holds while createFromCache returns what createProfileStore builds; an override
        // that returns another DataStore type would throw ClassCastException here.
        return (ProfileDataStore) createFromCache(cacheableResponse);
    }
}
