/*
 * Picks a data store for each request and delegates to it. fetch asks the factory for the store
 * that fits the request model, casts it to AdListDataStore and returns its ad list result. The
 * factory, set at construction, is the only state.
 */
package olx.modules.messaging.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.messaging.data.datasource.AdListDataStore;
import olx.modules.messaging.data.datasource.AdListDataStoreFactory;
import olx.modules.messaging.domain.repository.AdListRepository;

/**
 * Class AdListRepositoryImpl
 */
public class AdListRepositoryImpl implements AdListRepository {

  private final AdListDataStoreFactory dataStoreFactory;


  public AdListRepositoryImpl(AdListDataStoreFactory dataStoreFactory) {
    this.dataStoreFactory = dataStoreFactory;
  }


  @Override public Model fetch(RequestModel requestModel) throws BadRequestException {
    // The unchecked cast raises ClassCastException if the factory returns another store type.
    AdListDataStore adListDataStore = (AdListDataStore) dataStoreFactory.createFor(requestModel);
    return adListDataStore.fetchAdList(requestModel);
  }
}
