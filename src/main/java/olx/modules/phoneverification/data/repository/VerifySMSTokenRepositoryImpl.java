/*
 * Implements the verify-SMS-token repository by handing each request to a data store from the
 * injected factory. The class keeps no state besides that factory.
 */
package olx.modules.phoneverification.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStore;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;

public class VerifySMSTokenRepositoryImpl implements VerifySMSTokenRepository {
    private final VerifySMSTokenDataStoreFactory dataStoreFactory;

    public VerifySMSTokenRepositoryImpl(VerifySMSTokenDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Each call asks the factory for a new data store and passes the request model to it
     * unchanged; a BadRequestException from the store reaches the caller as is, with no retry.
     */
    @Override
    public Model verifySMSToken(RequestModel requestModel) throws BadRequestException {
        VerifySMSTokenDataStore dataStore = dataStoreFactory.createDataStore();
        return dataStore.fetchVerifySMSToken(requestModel);
    }
}
