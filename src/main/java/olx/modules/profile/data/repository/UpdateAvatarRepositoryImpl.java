/*
 * Serves avatar updates by getting a store from the factory on every call and passing it the
 * request model; the Model it returns goes back unchanged.
 */
package olx.modules.profile.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.datasource.UpdateAvatarDataStore;
import olx.modules.profile.data.datasource.UpdateAvatarDataStoreFactory;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.domain.repository.UpdateAvatarRepository;

public class UpdateAvatarRepositoryImpl implements UpdateAvatarRepository {

    private final UpdateAvatarDataStoreFactory dataStoreFactory;

    public UpdateAvatarRepositoryImpl(UpdateAvatarDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model updateAvatar(UpdateAvatarRequestModel requestModel) throws BadRequestException {
        // Only a store that is an UpdateAvatarDataStore passes the cast; BadRequestException from
        // load propagates to the caller.
        UpdateAvatarDataStore dataStore = (UpdateAvatarDataStore) dataStoreFactory.create();
        return dataStore.load(requestModel);
    }

}
