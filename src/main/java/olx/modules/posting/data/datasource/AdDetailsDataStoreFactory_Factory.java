/*
 * Creates AdDetailsDataStoreFactory objects for a Dagger object graph. Each get call reads the
 * Context provider, wraps the DataStore provider in a Lazy so the network store is fetched only on
 * first use, builds the factory, and then runs the members injector on it before handing it back.
 */
package olx.modules.posting.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class AdDetailsDataStoreFactory_Factory implements Factory<AdDetailsDataStoreFactory>  {
  private final MembersInjector<AdDetailsDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  /**
   * The asserts run only when Java assertions are enabled, so in a normal run a null argument is
   * stored without a check.
   */
  public AdDetailsDataStoreFactory_Factory(MembersInjector<AdDetailsDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AdDetailsDataStoreFactory get()  {
    // A new Lazy is made on every call, so each factory instance caches its own network store
    // rather than sharing one.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdDetailsDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static entry point that forwards its three arguments unchanged to the constructor.
   */
  public static Factory<AdDetailsDataStoreFactory> create(MembersInjector<AdDetailsDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    return new AdDetailsDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
