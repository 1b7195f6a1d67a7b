/*
 * Sends a profile edit through a data store obtained from the factory on each call, and returns
 * the store's Model for the given request.
 */
package olx.modules.profile.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.datasource.EditProfileDataStore;
import olx.modules.profile.data.datasource.EditProfileDataStoreFactory;
import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.domain.repository.EditProfileRepository;

public class EditProfileRepositoryImpl implements EditProfileRepository {

    private final EditProfileDataStoreFactory dataStoreFactory;

    public EditProfileRepositoryImpl(EditProfileDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model editProfile(EditProfileRequestModel requestModel) throws BadRequestException {
        // Each call invokes create() again; a store of any other type fails the cast with
        // ClassCastException.
        EditProfileDataStore dataStore = (EditProfileDataStore) dataStoreFactory.create();
        return dataStore.load(requestModel);
    }
}
