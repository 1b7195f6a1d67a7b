/*
 * Forwards a password update to a data store made by the factory for each call and returns its
 * Model, keeping only the factory as state.
 */
package olx.modules.profile.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.datasource.UpdatePasswordDataStore;
import olx.modules.profile.data.datasource.UpdatePasswordDataStoreFactory;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.domain.repository.UpdatePasswordRepository;

public class UpdatePasswordRepositoryImpl implements UpdatePasswordRepository {

    private final UpdatePasswordDataStoreFactory dataStoreFactory;

    public UpdatePasswordRepositoryImpl(UpdatePasswordDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model updatePassword(UpdatePasswordRequestModel requestModel) throws BadRequestException {
        // create() runs on every call, so the factory decides whether stores are reused; any other
        // store type fails the cast.
        UpdatePasswordDataStore dataStore = (UpdatePasswordDataStore) dataStoreFactory.create();
        return dataStore.load(requestModel);
    }
}
