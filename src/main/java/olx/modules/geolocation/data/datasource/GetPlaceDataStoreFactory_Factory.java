/*
 * Dagger factory that builds a new GetPlaceDataStoreFactory on every get(). It resolves the
 * Context immediately, wraps the DataStore provider in a Lazy, and runs members injection on the
 * new instance before returning it.
 */
package olx.modules.geolocation.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class GetPlaceDataStoreFactory_Factory implements Factory<GetPlaceDataStoreFactory> {
  private final MembersInjector<GetPlaceDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public GetPlaceDataStoreFactory_Factory(
      MembersInjector<GetPlaceDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider only
    // fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetPlaceDataStoreFactory get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetPlaceDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<GetPlaceDataStoreFactory> create(
      MembersInjector<GetPlaceDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new GetPlaceDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
