/*
 * Loads the region list by asking the data store factory for a store that matches the request and
 * delegating to its load. The cast means createFor must return a RegionDataStore for region
 * requests, otherwise a ClassCastException is thrown. BadRequestException raised by the store
 * passes to the caller unchanged.
 */
package olx.modules.location.data.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.location.data.RegionDataStore;
import olx.modules.location.data.RegionDataStoreFactory;
import olx.modules.location.domain.repository.RegionRepository;

public class RegionRepositoryImpl implements RegionRepository
{
  private final RegionDataStoreFactory dataStoreFactory;

  public RegionRepositoryImpl(RegionDataStoreFactory dataStoreFactory)
  {
    this.dataStoreFactory = dataStoreFactory;
  }

  @Override
  public ListModel<Model> loadRegions(@NonNull RequestModel requestModel) throws
      BadRequestException
  {
    return ((RegionDataStore) dataStoreFactory.createFor(requestModel)).load(requestModel);
  }
}
