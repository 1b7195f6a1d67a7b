/*
 * Factory that passes a context and a lazily provided data store to DataStoreFactory; its cache
 * hook createFromCache delegates to createDataStore, which subclasses can override to build a
 * DevPayloadDataStore.
 */
package olx.modules.payment.data.datasource;

import android.content.Context;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class DevPayloadDataStoreFactory extends DataStoreFactory {

  public DevPayloadDataStoreFactory(Context context,
      Lazy<DataStore> dataStoreLazy) {
    super(context, null, dataStoreLazy);
  }

  protected DevPayloadDataStore createDataStore(CacheableResponse cache) {
    return null;
  }

@Override protected DataStore createFromCache(CacheableResponse cache) {
    return createDataStore(cache);
  }
}
