/*
 * Loads the city list by asking the data store factory for a store that matches the request and
 * handing the load to it. The result of createFor is cast to CityDataStore, so for city requests
 * the factory must return that type, or a ClassCastException is thrown. BadRequestException from
 * the store passes straight to the caller.
 */
package olx.modules.location.data.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.location.data.CityDataStore;
import olx.modules.location.data.CityDataStoreFactory;
import olx.modules.location.domain.repository.CityRepository;

public class CityRepositoryImpl implements CityRepository
{
  private final CityDataStoreFactory dataStoreFactory;

  public CityRepositoryImpl(CityDataStoreFactory dataStoreFactory)
  {
    this.dataStoreFactory = dataStoreFactory;
  }

  @Override
  public ListModel<Model> loadCities(@NonNull RequestModel requestModel) throws
      BadRequestException
  {
    return ((CityDataStore) dataStoreFactory.createFor(requestModel)).load(requestModel);
  }
}
