/*
 * Fetches a profile by getting a store from the factory on each call and loading the request
 * through it.
 */
package olx.modules.profile.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.profile.data.datasource.ProfileDataStore;
import olx.modules.profile.data.datasource.ProfileDataStoreFactory;
import olx.modules.profile.domain.repository.ViewProfileRepository;

public class ViewProfileRepositoryImpl implements ViewProfileRepository {

    private final ProfileDataStoreFactory dataStoreFactory;

    public ViewProfileRepositoryImpl(ProfileDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Accepts any RequestModel rather than a profile-specific type, and hands it to the store as
     * is.
     */
    @Override
    public Model fetchProfile(RequestModel requestModel) throws BadRequestException {
        ProfileDataStore dataStore = (ProfileDataStore) dataStoreFactory.create();
        return dataStore.load(requestModel);
    }

}
