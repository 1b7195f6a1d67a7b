/*
 * Supplies CityDataStoreFactory objects to dependency injection. get reads a context and a cached
 * response from their providers, wraps the data-store provider in a lazy holder, builds the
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

public final class CityDataStoreFactory_Factory implements Factory<CityDataStoreFactory> {
  private final MembersInjector<CityDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CacheableResponse> responseProvider;
  private final Provider<DataStore> dataStoreProvider;

  public CityDataStoreFactory_Factory(
      MembersInjector<CityDataStoreFactory> membersInjector,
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
  public CityDataStoreFactory get() {
    // No instance is kept, so each call returns a new factory.
    return newInstance();
  }

  public CityDataStoreFactory newInstance() {
    // DoubleCheck.lazy defers getting the remote store until first use, and then returns that same
    // instance from this holder.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CityDataStoreFactory(
            contextProvider.get(), responseProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<CityDataStoreFactory> create(
      MembersInjector<CityDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheableResponse> responseProvider,
      Provider<DataStore> dataStoreProvider) {
    return new CityDataStoreFactory_Factory(
        membersInjector, contextProvider, responseProvider, dataStoreProvider);
  }
}
