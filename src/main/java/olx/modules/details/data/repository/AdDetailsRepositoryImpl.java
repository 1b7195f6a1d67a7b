/*
 * Loads ad details by asking the injected factory for a data store suited to the request and
 * delegating the fetch to that store. No state beyond the factory is kept, so each call picks its
 * store afresh.
 */
package olx.modules.details.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.details.data.datasource.AdDetailsDataStore;
import olx.modules.details.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.details.domain.repository.AdDetailsRepository;

public class AdDetailsRepositoryImpl implements AdDetailsRepository {
    private final AdDetailsDataStoreFactory dataStoreFactory;

    public AdDetailsRepositoryImpl(
            final AdDetailsDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model loadAdDetails(RequestModel requestModel) throws BadRequestException {
        // The factory returns a general type. The cast throws ClassCastException if it yields
        // anything other than an AdDetailsDataStore, and a BadRequestException from the store
        // passes straight to the caller.
        final AdDetailsDataStore dataStore = (AdDetailsDataStore) dataStoreFactory.createFor(requestModel);
        return dataStore.getAdDetails(requestModel);
    }
}
