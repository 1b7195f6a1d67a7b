/*
 * Dagger factory that builds a new LastLocationDataStoreFactory on every get(). It resolves the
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

public final class LastLocationDataStoreFactory_Factory implements Factory<LastLocationDataStoreFactory> {
  private final MembersInjector<LastLocationDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public LastLocationDataStoreFactory_Factory(
      MembersInjector<LastLocationDataStoreFactory> membersInjector,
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
  public LastLocationDataStoreFactory get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LastLocationDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<LastLocationDataStoreFactory> create(
      MembersInjector<LastLocationDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new LastLocationDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
