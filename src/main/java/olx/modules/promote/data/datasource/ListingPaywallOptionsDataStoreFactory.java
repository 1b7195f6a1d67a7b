/*
 * Factory for paywall-options data stores that is built with a disk cache and a lazily created
 * remote store. createDataStore passes through getListingPaywallOptionsDataStore and
 * createFromCache, using the inherited cacheableResponse, to reach
 * createListingPaywallOptionsDataStore. That hook returns null in this class, so a store comes
 * only from a subclass that overrides it.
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

public class ListingPaywallOptionsDataStoreFactory extends DataStoreFactory {

    public ListingPaywallOptionsDataStoreFactory(Context context, CacheableResponse disk, Lazy remoteListingPaywallOptionsDataStore) {
        super(context, disk, remoteListingPaywallOptionsDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cache) {
        return createListingPaywallOptionsDataStore(cache);
    }

    public DataStore createDataStore(@Nullable RequestModel requestModel) {
        return getListingPaywallOptionsDataStore(requestModel);
    }

    protected ListingPaywallOptionsDataStore createListingPaywallOptionsDataStore(@NonNull CacheableResponse cache) {
        return null;
    }

    public ListingPaywallOptionsDataStore getListingPaywallOptionsDataStore(@Nullable RequestModel requestModel) {
        // A null result always passes this cast, but an overriding createFromCache that returned
        // another DataStore type would throw ClassCastException here.
        return (ListingPaywallOptionsDataStore) createFromCache(cacheableResponse);
    }
}
