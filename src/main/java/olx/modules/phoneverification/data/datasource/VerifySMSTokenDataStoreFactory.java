/*
 * Hands out VerifySMSTokenDataStore instances by narrowing what the parent DataStoreFactory
 * creates. create() calls createDataStore(), which casts the parent's create() result. Any store
 * of another type therefore throws ClassCastException.
 */
package olx.modules.phoneverification.data.datasource;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class VerifySMSTokenDataStoreFactory extends DataStoreFactory {
  @Override
  public DataStore create() {
    return createDataStore();
  }

  @Override
  protected DataStore createFromCache(CacheableResponse cacheableResponse) {
    return createDataStoreFromCache(cacheableResponse);
  }

  @Inject
  public VerifySMSTokenDataStoreFactory(Context context, @Named Lazy<DataStore> lazyDataStore) {
    super(context, null, lazyDataStore);
  }

  public VerifySMSTokenDataStore createDataStore() {
    return (VerifySMSTokenDataStore) super.create();
  }

  protected VerifySMSTokenDataStore createDataStoreFromCache(CacheableResponse cacheableResponse) {
    // Every cached response, including null, maps to no store.
    return null;
  }
}
