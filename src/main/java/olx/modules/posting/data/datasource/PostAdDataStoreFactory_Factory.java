/*
 * Creates PostAdDataStoreFactory objects for a Dagger object graph. Each get resolves a Context,
 * wraps the DataStore provider in a Lazy so the network store is only looked up once when first
 * needed, constructs the factory, and runs the members injector on it before returning it.
 */
package olx.modules.posting.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class PostAdDataStoreFactory_Factory implements Factory<PostAdDataStoreFactory>  {
  private final MembersInjector<PostAdDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  /**
   * Null checks here are Java asserts and are skipped unless assertions are enabled.
   */
  public PostAdDataStoreFactory_Factory(MembersInjector<PostAdDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PostAdDataStoreFactory get()  {
    // Because the Lazy is created per call, each returned factory keeps its own cached network
    // store.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PostAdDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static creation method taking the same arguments as the constructor.
   */
  public static Factory<PostAdDataStoreFactory> create(MembersInjector<PostAdDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    return new PostAdDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
