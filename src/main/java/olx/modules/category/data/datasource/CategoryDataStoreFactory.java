/*
 * Chooses the data store for single-category requests. createFor and getCategoryStore both call
 * DataStoreFactory.createFor and cast its result to CategoryDataStore. When a cache-based store is
 * needed, it is a CategoryDiskDataStore built around the given CacheableResponse.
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

public class CategoryDataStoreFactory extends DataStoreFactory {
  @Override
  protected DataStore createFromCache(CacheableResponse cacheableResponse) {
    return createDiskStore(cacheableResponse);
  }

  @Override
  public DataStore createFor(RequestModel requestModel) {
    return getCategoryStore(requestModel);
  }

  @Inject
  public CategoryDataStoreFactory(Context context,
          @Named Lazy<DataStore> cloudStore) {
    // The base receives no CacheableResponse, only the cloud store.
    super(context, null, cloudStore);
  }

  public CategoryDataStore getCategoryStore(RequestModel requestModel) {
    // If the base returns a store that does not implement CategoryDataStore, this cast fails.
    return (CategoryDataStore) super.createFor(requestModel);
  }

  @SuppressWarnings("unchecked")
  protected CategoryDataStore createDiskStore(CacheableResponse cacheableResponse) {
    return new CategoryDiskDataStore(cacheableResponse);
  }
}
