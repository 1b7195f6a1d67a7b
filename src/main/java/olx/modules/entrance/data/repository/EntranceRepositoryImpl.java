/*
 * Serves entrance fetches by asking the injected store factory for a data store on every call and
 * passing the request straight to it.
 */
package olx.modules.entrance.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.entrance.data.datasource.EntranceDataStoreFactory;
import olx.modules.entrance.data.datasource.openapi.EntranceDataStore;
import olx.modules.entrance.domain.repository.EntranceRepository;

public class EntranceRepositoryImpl implements EntranceRepository {

    private final EntranceDataStoreFactory dataStoreFactory;

    public EntranceRepositoryImpl(EntranceDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model fetch(RequestModel requestModel) throws BadRequestException {
        // The factory result is cast, so anything other than an EntranceDataStore fails here with
        // ClassCastException.
        EntranceDataStore dataStore = (EntranceDataStore) dataStoreFactory.create();

        // A BadRequestException from the data store is passed on to the caller.
        return dataStore.fetchModel(requestModel);
    }
}
