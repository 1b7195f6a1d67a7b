/*
 * Factory for listing-paywall data stores that is built with a disk cache and a lazily created
 * remote store. createDataStore passes through getListingPaywallDataStore and createFromCache,
 * using the inherited cacheableResponse, to reach createListingPaywallDataStore. That hook returns
 * null in this class, so a store comes only from a subclass that overrides it.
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

public class ListingPaywallDataStoreFactory extends DataStoreFactory {

    public ListingPaywallDataStoreFactory(Context context,  CacheableResponse disk, Lazy remoteListingPaywallDataStore) {
        super(context, disk, remoteListingPaywallDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cache) {
        return createListingPaywallDataStore(cache);
    }

    public DataStore createDataStore(@Nullable RequestModel requestModel) {
        return getListingPaywallDataStore(requestModel);
    }

    protected ListingPaywallDataStore createListingPaywallDataStore(@NonNull CacheableResponse cache) {
        return null;
    }

    public ListingPaywallDataStore getListingPaywallDataStore(@Nullable RequestModel requestModel) {
        // A null result always passes this cast, but an overriding createFromCache that returned
        // another DataStore type would throw ClassCastException here.
        return (ListingPaywallDataStore) createFromCache(cacheableResponse);
    }
}
