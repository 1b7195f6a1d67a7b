/*
 * Fetches interests through the data store returned by the factory's create(), which is called
 * again on every load, and returns that store's result for the request.
 */
package olx.modules.category.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.category.data.datasource.GetInterestsDataStore;
import olx.modules.category.data.datasource.GetInterestsDataStoreFactory;
import olx.modules.category.domain.repository.GetInterestsRepository;

public class GetInterestsRepositoryImpl implements GetInterestsRepository {

    private final GetInterestsDataStoreFactory dataStoreFactory;

    public GetInterestsRepositoryImpl(GetInterestsDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model loadInterests(RequestModel requestModel)
            throws BadRequestException {
        // The result of create() is cast to GetInterestsDataStore, so a factory returning any
        // other store type fails with ClassCastException before any fetch.
        return ((GetInterestsDataStore) dataStoreFactory
                .create())
                .fetchInterests(requestModel);
    }
}
