/*
 * Chooses the data store for contact requests by deferring to the base DataStoreFactory and
 * casting its result to ContactDataStore. The cloud store arrives lazily through the constructor,
 * and cache lookups build no store.
 */
package sea.olxsulley.contact.data;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class ContactDataStoreFactory extends DataStoreFactory {
    @Override
    protected DataStore createFromCache(CacheableResponse requestModel) {
        return createCacheStore(requestModel);
    }

    @Override
    public DataStore createFor(RequestModel requestModel) {
        return getContactDataStore(requestModel);
    }

    @Inject
    public ContactDataStoreFactory(Context context,
                                    @Named Lazy<DataStore> dataStore) {
        super(context, null, dataStore);
    }

    @SuppressWarnings("unchecked")
    public ContactDataStore getContactDataStore(RequestModel requestModel) {
        // Throws ClassCastException if the base factory returns a store that does not implement
        // ContactDataStore.
        return (ContactDataStore) super.createFor(requestModel);
    }

    protected ContactDataStore createCacheStore(CacheableResponse requestModel) {
        // Cache requests yield no store here, so createFromCache also returns null.
        return null;
    }
}
