package olx.modules.profile.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class UpdateAvatarDataStoreFactory extends DataStoreFactory {

    public UpdateAvatarDataStoreFactory(Context context, @NonNull Lazy<DataStore> retryDataStore)
    {
        super(context, null, retryDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        return createUpdateAvatarDataStore(cacheableResponse);
    }

    // No cache backed data store for this use case.
    protected UpdateAvatarDataStore createUpdateAvatarDataStore(@NonNull CacheableResponse entityCache) {
        return null;
    }
}
