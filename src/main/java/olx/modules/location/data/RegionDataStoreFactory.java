/*
 * Builds region data stores on top of the shared data-store factory base, which receives the
 * context, the cache and a lazily created remote store through the constructor. When the cache
 * path is asked for, createFromCache wraps the given cached response in a new disk store.
 */
package olx.modules.location.data;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.ListModel;

public class RegionDataStoreFactory extends DataStoreFactory {
    @Override
    protected DataStore createFromCache(@NonNull CacheableResponse cacheableResponse) {
        return createDiskDataStore(cacheableResponse);
    }

    @Inject
    public RegionDataStoreFactory(Context context, @Named @NonNull CacheableResponse cacheableResponse, @Named Lazy remote) {
        super(context, cacheableResponse, remote);
    }

    protected RegionDataStore createDiskDataStore(@NonNull CacheableResponse response) {
        // A fresh list per store keeps separate stores from sharing results.
        ListModel region = new ListModel<>();

        return new RegionDiskDataStore(response, region);
    }
}
