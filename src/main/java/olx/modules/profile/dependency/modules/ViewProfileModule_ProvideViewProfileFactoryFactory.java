/*
 * Supplies a ProfileDataStoreFactory by passing a CacheableResponse and a deferred DataStore to
 * ViewProfileModule.provideDataStoreFactory, and rejects a null result.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.modules.profile.data.datasource.ProfileDataStoreFactory;

public final class ViewProfileModule_ProvideViewProfileFactoryFactory implements Factory<ProfileDataStoreFactory> {
  private final ViewProfileModule module;
  private final Provider<CacheableResponse> cacheableResponse;
  private final Provider<DataStore> dataStore;

  public ViewProfileModule_ProvideViewProfileFactoryFactory(
      ViewProfileModule module,
      Provider<CacheableResponse> cacheableResponse,
      Provider<DataStore> dataStore) {  
    assert module != null;
    this.module = module;
    assert cacheableResponse != null;
    this.cacheableResponse = cacheableResponse;
    assert dataStore != null;
    this.dataStore = dataStore;
  }

  @Override 
  public ProfileDataStoreFactory get() {
    // DoubleCheck.lazy wraps the DataStore provider in a Lazy that calls it on first access and
    // reuses that value afterwards. The DataStore is therefore not built while this method runs,
    // and is built at most once per returned factory. The CacheableResponse is fetched
    // immediately. A null from the module throws a NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideDataStoreFactory(cacheableResponse.get(), DoubleCheck.lazy(dataStore)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileDataStoreFactory> create(
      ViewProfileModule module,
      Provider<CacheableResponse> cacheableResponse,
      Provider<DataStore> dataStore) {  
    return new ViewProfileModule_ProvideViewProfileFactoryFactory(module, cacheableResponse, dataStore);
  }
}
