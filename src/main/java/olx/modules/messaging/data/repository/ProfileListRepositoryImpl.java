/*
 * Fetches profile lists by delegation. The injected factory chooses a store from the request
 * model, fetch casts it to ProfileListDataStore and returns that store's result unchanged. No
 * other state is held between calls.
 */
package olx.modules.messaging.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.messaging.data.datasource.ProfileListDataStore;
import olx.modules.messaging.data.datasource.ProfileListDataStoreFactory;
import olx.modules.messaging.domain.repository.ProfileListRepository;

/**
 * Class ProfileListRepositoryImpl
 */
public class ProfileListRepositoryImpl implements ProfileListRepository {

  private final ProfileListDataStoreFactory dataStoreFactory;


  public ProfileListRepositoryImpl(ProfileListDataStoreFactory dataStoreFactory) {
    this.dataStoreFactory = dataStoreFactory;
  }


  @Override public Model fetch(RequestModel requestModel) throws BadRequestException {
    // A store that is not a ProfileListDataStore makes this cast throw ClassCastException.
    ProfileListDataStore userListDataStore = (ProfileListDataStore) dataStoreFactory.createFor(requestModel);
    return userListDataStore.fetchProfileList(requestModel);
  }
}
