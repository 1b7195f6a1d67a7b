/*
 * Data store factory for profile lists, injected with a context and a lazily built DataStore; a
 * cached response becomes a store through createProfileListDataStore.
 */
package olx.modules.messaging.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class ProfileListDataStoreFactory extends DataStoreFactory {

    @Inject
    public ProfileListDataStoreFactory(Context context,
                                  @Named @NonNull
                                  Lazy<DataStore> dataStoreLazy) {
        // The Lazy is passed on as is, so the DataStore is not built until something calls its
        // get().
        super(context, null, dataStoreLazy);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse response) {
        // The cached response reaches the profile hook unchanged.
        return createProfileListDataStore(response);
    }

    protected ProfileListDataStore createProfileListDataStore(@NonNull CacheableResponse response) {
        return null;
    }
}
