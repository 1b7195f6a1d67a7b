/*
 * Loads a listing page by asking the factory for a data store that fits the request, then handing
 * the same request to that store.
 */
package olx.modules.listing.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.listing.data.datasource.AdListDataStore;
import olx.modules.listing.data.datasource.AdListDataStoreFactory;
import olx.modules.listing.domain.repository.AdListRepository;

public class AdListRepositoryImpl implements AdListRepository {
    private final AdListDataStoreFactory dataStoreFactory;

    public AdListRepositoryImpl(AdListDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model load(RequestModel request) throws BadRequestException {
        // The cast throws ClassCastException if the factory returns a store of another kind, and a
        // BadRequestException from getAdList passes straight to the caller.
        AdListDataStore dataStore = (AdListDataStore) dataStoreFactory.createFor(request);
        return dataStore.getAdList(request);
    }
}
