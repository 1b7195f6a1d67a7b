/*
 * Dagger provider for ProfileListDataStoreFactory: it holds a members injector plus context and
 * DataStore providers, and each get() constructs a new factory, injects its members and returns
 * it.
 */
package olx.modules.messaging.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class ProfileListDataStoreFactory_Factory implements Factory<ProfileListDataStoreFactory> {
  private final MembersInjector<ProfileListDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public ProfileListDataStoreFactory_Factory(
          MembersInjector<ProfileListDataStoreFactory> membersInjector,
          Provider<Context> contextProvider,
          Provider<DataStore> dataStoreProvider) {
    // Each check is skipped unless Java assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProfileListDataStoreFactory get() {
    // The constructor runs first and member injection second, so injected fields are not yet set
    // while the constructor runs; injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
            new ProfileListDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ProfileListDataStoreFactory> create(
          MembersInjector<ProfileListDataStoreFactory> membersInjector,
          Provider<Context> contextProvider,
          Provider<DataStore> dataStoreProvider) {
    return new ProfileListDataStoreFactory_Factory(
        membersInjector, contextProvider, dataStoreProvider);
  }
}
