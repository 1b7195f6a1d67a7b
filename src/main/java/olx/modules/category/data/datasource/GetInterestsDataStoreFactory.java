/*
 * Chooses the data store for interest requests. createFor and getInterestsStore both take the
 * result of DataStoreFactory.createFor and cast it to GetInterestsDataStore. The base receives no
 * CacheableResponse.
 */
package olx.modules.category.data.datasource;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class GetInterestsDataStoreFactory extends DataStoreFactory {
  @Override
  protected DataStore createFromCache(CacheableResponse cacheableResponse) {
    return createDiskStore(cacheableResponse);
  }

  @Override
  public DataStore createFor(RequestModel requestModel) {
    return getInterestsStore(requestModel);
  }

  @Inject
  public GetInterestsDataStoreFactory(Context context,
                                      @Named Lazy<DataStore> dataStore) {
    super(context, null, dataStore);
  }

  public GetInterestsDataStore getInterestsStore(RequestModel requestModel) {
    return (GetInterestsDataStore) super.createFor(requestModel);
  }

  @SuppressWarnings("unchecked")
  protected GetInterestsDataStore createDiskStore(CacheableResponse cacheableResponse) {
    // createFromCache passes this null straight through, so this factory never builds a
    // cache-based interests store.
    return null;
  }
}
