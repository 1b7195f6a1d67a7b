/*
 * Answers dev payload requests by asking the injected factory for a data store on each call and
 * passing the request straight to its loadDevPayload, returning its model or letting its
 * BadRequestException propagate.
 */
package olx.modules.payment.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.payment.data.datasource.DevPayloadDataStore;
import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;
import olx.modules.payment.domain.repository.DevPayloadRepository;

public class DevPayloadRepositoryImpl implements DevPayloadRepository {
    private final DevPayloadDataStoreFactory dataStoreFactory;

    public DevPayloadRepositoryImpl(DevPayloadDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model fetchDevPayload(RequestModel request) throws BadRequestException {
        // The factory's result is cast to DevPayloadDataStore, so any other store type throws
        // ClassCastException here.
        DevPayloadDataStore dataStore = (DevPayloadDataStore) dataStoreFactory.create();
        return dataStore.loadDevPayload(request);
    }
}
