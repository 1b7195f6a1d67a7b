/*
 * Factory that supplies AdListDataStoreFactory instances to Dagger. Each get() builds a new
 * factory from the current Context provider value and a lazy wrapper over the DataStore provider.
 * It then runs members injection on that factory before returning it. The constructor asserts that
 * all three dependencies are non-null; with assertions off, a null only fails later, inside get().
 */
package olx.modules.listing.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class AdListDataStoreFactory_Factory implements Factory<AdListDataStoreFactory> {
  private final MembersInjector<AdListDataStoreFactory> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  public AdListDataStoreFactory_Factory(
      MembersInjector<AdListDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AdListDataStoreFactory get() {
    // DoubleCheck.lazy memoizes the provider, so each factory instance fetches its remote store at
    // most once, on first use.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdListDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static entry point that behaves exactly like calling the constructor.
   */
  public static Factory<AdListDataStoreFactory> create(
      MembersInjector<AdListDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new AdListDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
