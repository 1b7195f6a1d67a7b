/*
 * Dagger factory that builds AdDetailsDataStoreFactory. Each get call takes a Context and a
 * CacheableResponse from their providers, wraps the DataStore provider in a lazy holder,
 * constructs the factory and then runs member injection on it.
 */
package olx.modules.details.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;

public final class AdDetailsDataStoreFactory_Factory implements Factory<AdDetailsDataStoreFactory> {

  private final MembersInjector<AdDetailsDataStoreFactory> injector;
  private final Provider<Context> contextProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  private final Provider<DataStore> dataStoreProvider;

  public AdDetailsDataStoreFactory_Factory(MembersInjector<AdDetailsDataStoreFactory> injector,
                                           Provider<Context> contextProvider,
                                           Provider<CacheableResponse> cacheableResponseProvider,
                                           Provider<DataStore> dataStoreProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException in get.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Each call creates a new AdDetailsDataStoreFactory; this class keeps no instance.
   */
  @Override
  public AdDetailsDataStoreFactory get() {
    // DoubleCheck.lazy defers creating the data store until the first Lazy.get call and returns
    // that same instance on later calls, so building the factory never builds the store.
    return MembersInjectors.injectMembers(injector, new AdDetailsDataStoreFactory(contextProvider.get(), cacheableResponseProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<AdDetailsDataStoreFactory> create(
      MembersInjector<AdDetailsDataStoreFactory> injector, Provider<Context> contextProvider,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<DataStore> dataStoreProvider) {
    return new AdDetailsDataStoreFactory_Factory(injector, contextProvider, cacheableResponseProvider, dataStoreProvider);
  }
}
