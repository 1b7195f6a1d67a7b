package olx.modules.filter.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

/**
 * Creates the data store for suggestions. There is no cache store, so createFromCache always
 * yields null.
 */
public class SuggestionsDataStoreFactory extends DataStoreFactory {

    @Override
    protected DataStore createFromCache(CacheableResponse cacheableResponse) {
        // Callers may receive null here.
        return this.createCacheSuggestionStore(cacheableResponse);
    }

    @Override
    public DataStore createFor(final RequestModel requestModel) {
        return this.createSuggestionStore(requestModel);
    }

    /**
     * Construct a {@link SuggestionsDataStoreFactory}.
     *
     * @param context         the context of the ui (activity, service, etc...)
     * @param cloudDataStore  the network data store to be used
     */
    @Inject
    public SuggestionsDataStoreFactory(
            @NonNull final Context context,
            @Named @NonNull final Lazy<DataStore> cloudDataStore
    ) {
        super(context, null, cloudDataStore);
    }

    public SuggestionDataStore createSuggestionStore(RequestModel requestModel) {
        // Throws ClassCastException unless the store the parent creates implements
        // SuggestionDataStore.
        return (SuggestionDataStore) super.createFor(requestModel);
    }

    /**
     * Suggestions have no cached data store, so this always returns null.
     */
    protected SuggestionDataStore createCacheSuggestionStore(CacheableResponse cacheableResponse) {
        return null;
    }
}
