/*
 * Factory for listing-promotion data stores that is built with a disk cache and a lazily created
 * remote store. createDataStore passes through getListingPromoDataStore and createFromCache to
 * createListingPromoDataStore. That method wraps the inherited cacheableResponse in a
 * ListingPromoDiskDataStore, so the returned store answers requests from the cache.
 */
package olx.modules.promote.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class ListingPromoDataStoreFactory extends DataStoreFactory {

    public ListingPromoDataStoreFactory(Context context, CacheableResponse disk, Lazy remoteListingPromoDataStore) {
        super(context, disk, remoteListingPromoDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cache) {
        return createListingPromoDataStore(cache);
    }

    public DataStore createDataStore(@Nullable RequestModel requestModel) {
        return getListingPromoDataStore(requestModel);
    }

    protected ListingPromoDataStore createListingPromoDataStore(@NonNull CacheableResponse cache) {
        // Each call builds a new wrapper that holds only the cache reference.
        return new ListingPromoDiskDataStore(cache);
    }

    public ListingPromoDataStore getListingPromoDataStore(@Nullable RequestModel requestModel) {
        // As built here, the cast succeeds because createListingPromoDataStore returns a type that
        // implements ListingPromoDataStore.
        return (ListingPromoDataStore) createFromCache(cacheableResponse);
    }

}
