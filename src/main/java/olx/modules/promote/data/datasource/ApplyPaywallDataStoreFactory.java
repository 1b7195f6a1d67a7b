/*
 * Factory for paywall-apply data stores that gets no disk cache, only a lazily created remote
 * store. Its cache route yields null unless a subclass overrides createApplyPaywallDataStore.
 */
package olx.modules.promote.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class ApplyPaywallDataStoreFactory extends DataStoreFactory {

    public ApplyPaywallDataStoreFactory(Context context,  @NonNull Lazy<DataStore> remoteApplyPromoDataStore) {
        // Null fills the disk cache argument, and Dagger's Lazy delays building the remote store
        // until get() is first called.
        super(context, null, remoteApplyPromoDataStore);
    }

    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cache) {
        return createApplyPaywallDataStore(cache);
    }

    protected ApplyPaywallDataStore createApplyPaywallDataStore(@NonNull CacheableResponse cache) {
        return null;
    }
}
