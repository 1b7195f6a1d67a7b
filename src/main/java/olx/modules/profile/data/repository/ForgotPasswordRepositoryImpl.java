/*
 * Handles a forgot-password request by creating a data store from the held factory and returning
 * that store's load result; the repository keeps no state beyond the factory.
 */
package olx.modules.profile.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.datasource.ForgotPasswordDataStore;
import olx.modules.profile.data.datasource.ForgotPasswordDataStoreFactory;
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.domain.repository.ForgotPasswordRepository;

public class ForgotPasswordRepositoryImpl implements ForgotPasswordRepository {

    private final ForgotPasswordDataStoreFactory dataStoreFactory;

    public ForgotPasswordRepositoryImpl(ForgotPasswordDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model forgotPassword(ForgotPasswordRequestModel requestModel)
            throws BadRequestException {
        // BadRequestException from load is declared and passed on, not caught; a wrong store type
        // fails the cast.
        ForgotPasswordDataStore dataStore = (ForgotPasswordDataStore) dataStoreFactory.create();
        return dataStore.load(requestModel);
    }
}
