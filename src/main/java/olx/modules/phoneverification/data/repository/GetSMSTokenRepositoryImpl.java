/*
 * Implements the SMS-token repository by handing each request to a data store from the injected
 * factory. The class keeps no state besides that factory.
 */
package olx.modules.phoneverification.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStore;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;

public class GetSMSTokenRepositoryImpl implements GetSMSTokenRepository {
    private final GetSMSTokenDataStoreFactory dataStoreFactory;

    public GetSMSTokenRepositoryImpl(GetSMSTokenDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Each call asks the factory for a new data store and passes the request model to it
     * unchanged; a BadRequestException from the store reaches the caller as is.
     */
    @Override
    public Model getSMSToken(RequestModel requestModel) throws BadRequestException {
        GetSMSTokenDataStore dataStore = dataStoreFactory.createDataStore();
        return dataStore.fetchSMSToken(requestModel);
    }
}
