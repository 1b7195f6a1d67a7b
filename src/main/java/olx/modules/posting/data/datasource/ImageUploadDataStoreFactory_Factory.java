/*
 * Builds ImageUploadDataStoreFactory objects for a Dagger object graph. get fetches a Context,
 * wraps the DataStore provider in a Lazy that looks up the network store once on first use,
 * creates the factory with both, and has the members injector fill its injectable members before
 * returning it.
 */
package olx.modules.posting.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class ImageUploadDataStoreFactory_Factory implements Factory<ImageUploadDataStoreFactory>  {
  private final MembersInjector<ImageUploadDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  /**
   * Assertions guard against null arguments only when the runtime enables them; otherwise nulls
   * pass through silently.
   */
  public ImageUploadDataStoreFactory_Factory(MembersInjector<ImageUploadDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ImageUploadDataStoreFactory get()  {
    // Each call makes a new factory and a new Lazy, so no two instances share a cached network
    // store.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ImageUploadDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static factory method equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ImageUploadDataStoreFactory> create(MembersInjector<ImageUploadDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    return new ImageUploadDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
