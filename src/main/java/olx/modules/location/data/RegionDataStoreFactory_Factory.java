/*
 * Supplies RegionDataStoreFactory objects to dependency injection. get reads a context and a
 * cached response from their providers, wraps the data-store provider in a lazy holder, builds the
 * factory and runs member injection on it. The static create method only bundles the four
 * providers.
 */
package olx.modules.location.data;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;

public final class RegionDataStoreFactory_Factory implements Factory<RegionDataStoreFactory> {
  private final MembersInjector<RegionDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CacheableResponse> responseProvider;
  private final Provider<DataStore> dataStoreProvider;

  public RegionDataStoreFactory_Factory(
      MembersInjector<RegionDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheableResponse> responseProvider,
      Provider<DataStore> dataStoreProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RegionDataStoreFactory get() {
    // No instance is kept, so each call returns a new factory.
    return newInstance();
  }

  public RegionDataStoreFactory newInstance() {
    // DoubleCheck.lazy defers getting the remote store until first use, and then returns that same
    // instance from this holder.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegionDataStoreFactory(
            contextProvider.get(), responseProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<RegionDataStoreFactory> create(
      MembersInjector<RegionDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheableResponse> responseProvider,
      Provider<DataStore> dataStoreProvider) {
    return new RegionDataStoreFactory_Factory(
        membersInjector, contextProvider, responseProvider, dataStoreProvider);
  }
}
