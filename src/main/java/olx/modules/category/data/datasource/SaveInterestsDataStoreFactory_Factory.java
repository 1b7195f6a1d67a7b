/*
 * Builds SaveInterestsDataStoreFactory instances for Dagger injection. Each get call makes a new
 * factory from the current Context and runs members injection on it before returning it. The
 * DataStore provider is wrapped in DoubleCheck.lazy, so the store is fetched on first use and then
 * reused.
 */
package olx.modules.category.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class SaveInterestsDataStoreFactory_Factory
    implements Factory<SaveInterestsDataStoreFactory> {

  private final MembersInjector<SaveInterestsDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  @Override public SaveInterestsDataStoreFactory get() {
    return newSaveInterestsDataStoreFactory();
  }

  public SaveInterestsDataStoreFactory_Factory(
      MembersInjector<SaveInterestsDataStoreFactory> membersInjector,
      Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {
    // These asserts take effect only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public SaveInterestsDataStoreFactory newSaveInterestsDataStoreFactory() {
    return MembersInjectors.injectMembers(membersInjector,
        new SaveInterestsDataStoreFactory(
        contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory; nothing is built until
   * get is called.
   */
  public static Factory<SaveInterestsDataStoreFactory> create(
      MembersInjector<SaveInterestsDataStoreFactory> membersInjector,
      Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {
    return new SaveInterestsDataStoreFactory_Factory(membersInjector, contextProvider,
        dataStoreProvider);
  }
}
