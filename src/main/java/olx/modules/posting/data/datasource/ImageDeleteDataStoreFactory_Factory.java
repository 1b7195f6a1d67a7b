/*
 * Produces ImageDeleteDataStoreFactory objects for a Dagger object graph. On each get it takes a
 * Context from its provider, turns the DataStore provider into a Lazy that resolves the network
 * store once on first access, constructs the factory, and applies the members injector before
 * returning the instance.
 */
package olx.modules.posting.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class ImageDeleteDataStoreFactory_Factory implements Factory<ImageDeleteDataStoreFactory>  {
  private final MembersInjector<ImageDeleteDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  /**
   * These null checks exist only when assertions are switched on; otherwise null providers are
   * kept as given.
   */
  public ImageDeleteDataStoreFactory_Factory(MembersInjector<ImageDeleteDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ImageDeleteDataStoreFactory get()  {
    // Every call yields a fresh factory with its own Lazy, so cached network stores are not shared
    // between instances.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ImageDeleteDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static helper matching the constructor's parameters one for one.
   */
  public static Factory<ImageDeleteDataStoreFactory> create(MembersInjector<ImageDeleteDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    return new ImageDeleteDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
