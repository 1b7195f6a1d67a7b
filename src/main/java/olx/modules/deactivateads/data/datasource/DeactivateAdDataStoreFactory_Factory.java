/*
 * Dagger provider for DeactivateAdDataStoreFactory. Each get() takes a Context from its provider
 * and wraps the data store provider in DoubleCheck.lazy, so the cloud store is created on the
 * Lazy's first get() and then reused. It then constructs the factory and runs members injection on
 * the new instance before returning it. The static create method is the way to build this provider
 * from its three dependencies.
 */
package olx.modules.deactivateads.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class DeactivateAdDataStoreFactory_Factory implements Factory<DeactivateAdDataStoreFactory> {
  private final MembersInjector<DeactivateAdDataStoreFactory> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  @Override public DeactivateAdDataStoreFactory get() {
    return newInstance();
  }

  public DeactivateAdDataStoreFactory_Factory(
      MembersInjector<DeactivateAdDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later inside newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public DeactivateAdDataStoreFactory newInstance() {
    // Constructor injection comes first, then members injection on the same object, so injected
    // fields are filled before the caller sees it.
    return MembersInjectors.injectMembers(membersInjector, new DeactivateAdDataStoreFactory(contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<DeactivateAdDataStoreFactory> create(
      MembersInjector<DeactivateAdDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {    return new DeactivateAdDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);  }
}
