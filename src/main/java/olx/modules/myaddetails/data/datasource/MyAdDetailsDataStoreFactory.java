/*
 * Builds ad-details data stores on top of DataStoreFactory, passing the context, the disk response
 * and a lazily resolved cloud response to the base class, and backing cached reads with a disk
 * store.
 */
package olx.modules.myaddetails.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class MyAdDetailsDataStoreFactory extends DataStoreFactory {

    @Override
    protected DataStore createFromCache(@NonNull final CacheableResponse response) {
        // Every cached response is served through a MyAdDetailsDiskDataStore wrapping that
        // response.
        return createDiskDataStore(response);
    }

    @Inject
    public MyAdDetailsDataStoreFactory(Context context,
                                       @Named @NonNull CacheableResponse diskResponse,
                                       @Named @NonNull Lazy cloudResponse) {

        super(context, diskResponse, cloudResponse);
    }


    /**
     * Because it is protected, a subclass can override it to change what createFromCache returns.
     */
    protected MyAdDetailsDataStore createDiskDataStore(@NonNull CacheableResponse cacheableResponse) {
        return new MyAdDetailsDiskDataStore(cacheableResponse);
    }
}
