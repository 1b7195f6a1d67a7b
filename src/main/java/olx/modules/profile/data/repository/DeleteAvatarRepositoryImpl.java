/*
 * Deletes an avatar by asking the injected store factory for a data store on each call and
 * returning whatever Model that store's load gives for the request.
 */
package olx.modules.profile.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.datasource.DeleteAvatarDataStore;
import olx.modules.profile.data.datasource.DeleteAvatarDataStoreFactory;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.domain.repository.DeleteAvatarRepository;

public class DeleteAvatarRepositoryImpl implements DeleteAvatarRepository {

    private final DeleteAvatarDataStoreFactory dataStoreFactory;

    public DeleteAvatarRepositoryImpl(DeleteAvatarDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model deleteAvatar(DeleteAvatarRequestModel requestModel) throws BadRequestException {
        // The cast throws ClassCastException if create() yields another store type; a
        // BadRequestException from load reaches the caller unchanged.
        DeleteAvatarDataStore dataStore = (DeleteAvatarDataStore) dataStoreFactory.create();
        return dataStore.load(requestModel);
    }
}
