/*
 * Factory that passes the Activity's application context, not the Activity itself, to
 * DataStoreFactory with a lazily provided data store; createFromCache delegates to
 * createDataStore, which subclasses can override to build a PurchaseLogDataStore.
 */
package olx.modules.payment.data.datasource;

import android.app.Activity;
import android.support.annotation.NonNull;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class PurchaseLogDataStoreFactory extends DataStoreFactory {

  public PurchaseLogDataStoreFactory(Activity activity,
      Lazy<DataStore> dataStoreLazy) {
    super(activity.getApplicationContext(), null, dataStoreLazy);
  }

  protected PurchaseLogDataStore createDataStore(@NonNull CacheableResponse cache) {
    return null;
  }

  @Override protected DataStore createFromCache(@NonNull CacheableResponse cache) {
    return createDataStore(cache);
  }
}
