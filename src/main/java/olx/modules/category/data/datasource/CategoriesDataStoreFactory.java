/*
 * Picks the data store for category list requests. createFor and createOfflineStore both cast the
 * request to OfflineRequestModel and pass it to OfflineDataStoreFactory.createOfflineStore. For an
 * offline request, that method uses a cache-backed store when the cache is usable and the offline
 * store otherwise; any other request goes to the base DataStoreFactory.createFor. Cache-backed
 * stores come from createDiskStore.
 */
package olx.modules.category.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.RequestModel;
import olx.modules.category.data.models.request.OfflineRequestModel;

public class CategoriesDataStoreFactory extends OfflineDataStoreFactory {
  @Override
  protected DataStore createFromCache(CacheableResponse cacheableResponse) {
    return createDiskStore(cacheableResponse);
  }

  @Override
  public DataStore createFor(RequestModel requestModel) {
    // A request model of any other type fails this cast with a ClassCastException.
    return getOfflineStore((OfflineRequestModel) requestModel);
  }

    @Override
    public DataStore createOfflineStore(OfflineRequestModel requestModel) {
        return getOfflineStore(requestModel);
    }

    @Inject
    public CategoriesDataStoreFactory(Context context,
                                      @NonNull @Named CacheableResponse cacheableResponse,
                                      @Named Lazy<DataStore> cloudStore,
                                      @Named Lazy<DataStore> offlineStore) {
    super(context, cacheableResponse, cloudStore, offlineStore);
  }

  public CategoriesDataStore getOfflineStore(OfflineRequestModel requestModel) {
    return (CategoriesDataStore) super.createOfflineStore(requestModel);
  }

  @SuppressWarnings("unchecked")
  protected CategoriesDataStore createDiskStore(CacheableResponse cacheableResponse) {
    // Each disk store gets its own empty list, which it clears and refills on every fetch.
    final ListModel listModel = new ListModel(new ArrayList());
    return new CategoriesDiskDataStore(cacheableResponse, listModel);
  }
}
