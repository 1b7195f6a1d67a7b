/*
 * Builds CategoriesDataStoreFactory instances for Dagger. Each call to get creates a new factory:
 * Context and CacheableResponse are taken from their providers at once, and the two DataStore
 * providers are wrapped in DoubleCheck.lazy. Each store is therefore created on first use and then
 * reused by that factory. The new instance passes through membersInjector before it is returned.
 */
package olx.modules.category.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;

public final class CategoriesDataStoreFactory_Factory implements Factory<CategoriesDataStoreFactory> {
  private final MembersInjector<CategoriesDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  private final Provider<DataStore> diskStoreProvider;
  private final Provider<DataStore> offlineStoreProvider;

  public CategoriesDataStoreFactory_Factory(MembersInjector<CategoriesDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<DataStore> diskStoreProvider,
      Provider<DataStore> offlineStoreProvider) {  
    // These null checks run only when assertions are enabled. Otherwise a null provider fails
    // later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert diskStoreProvider != null;
    this.diskStoreProvider = diskStoreProvider;
    assert offlineStoreProvider != null;
    this.offlineStoreProvider = offlineStoreProvider;
  }

  @Override
  public CategoriesDataStoreFactory get() {  
    // diskStoreProvider supplies the constructor's cloudStore argument and offlineStoreProvider
    // its offlineStore argument. Swapping them would swap which store each request path receives.
    return MembersInjectors.injectMembers(membersInjector, new CategoriesDataStoreFactory(
        contextProvider.get(), cacheableResponseProvider.get(), DoubleCheck.lazy(diskStoreProvider), DoubleCheck.lazy(offlineStoreProvider)));
  }

  public static Factory<CategoriesDataStoreFactory> create(MembersInjector<CategoriesDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<DataStore> diskStoreProvider,
      Provider<DataStore> offlineStoreProvider) {  
    // create only stores the providers. Nothing is resolved until get is called.
    return new CategoriesDataStoreFactory_Factory(membersInjector, contextProvider, cacheableResponseProvider, diskStoreProvider, offlineStoreProvider);
  }
}
