/*
 * Builds NPSDataStoreFactory instances for the Dagger graph. Each get call takes a Context from
 * its provider and wraps the DataStore provider in a lazy wrapper. It then constructs the factory
 * and runs member injection on it. The static create method wires the three providers into a new
 * instance.
 */
package sea.olxsulley.nps.data;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class NPSDataStoreFactory_Factory implements Factory<NPSDataStoreFactory> {
  private final MembersInjector<NPSDataStoreFactory> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  public NPSDataStoreFactory_Factory(
      MembersInjector<NPSDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    // Java assertions run only when enabled, so without them a null provider is stored and fails
    // later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NPSDataStoreFactory get() {
    return createInstance();
  }

  public NPSDataStoreFactory createInstance() {
    // DoubleCheck.lazy memoizes, so the DataStore is resolved at the first Lazy.get and reused
    // after that. Each createInstance call makes a new wrapper, so separate factory instances do
    // not share it.
    NPSDataStoreFactory instance =
        new NPSDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(this.dataStoreProvider));
    // Member injection runs after construction, so injected fields are still unset while the
    // constructor executes.
    return MembersInjectors.injectMembers(this.membersInjector, instance);
  }

  public static Factory<NPSDataStoreFactory> create(
      MembersInjector<NPSDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return
        new NPSDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
