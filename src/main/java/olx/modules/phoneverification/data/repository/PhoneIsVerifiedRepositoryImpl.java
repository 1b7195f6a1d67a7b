/*
 * Implements the phone-verified repository by handing each request to a data store from the
 * injected factory. The class keeps no state besides that factory.
 */
package olx.modules.phoneverification.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStore;
import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStoreFactory;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

public class PhoneIsVerifiedRepositoryImpl implements PhoneIsVerifiedRepository {
    private final PhoneIsVerifiedDataStoreFactory dataStoreFactory;

    public PhoneIsVerifiedRepositoryImpl(PhoneIsVerifiedDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Each call asks the factory for a new data store and passes the request model to it
     * unchanged; a BadRequestException from the store reaches the caller as is, with no retry.
     */
    @Override
    public Model getPhoneVerified(RequestModel requestModel) throws BadRequestException {
        PhoneIsVerifiedDataStore dataStore = dataStoreFactory.createDataStore();
        return dataStore.fetchPhoneIsVerified(requestModel);
    }
}
