/*
 * Dagger factory that builds a new MyAdListDataStoreFactory on each get call. It takes the context
 * from its provider, wraps the data store provider in a lazy, runs the constructor, and then
 * performs members injection on the result.
 */
package olx.modules.myads.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class MyAdListDataStoreFactory_Factory implements Factory<MyAdListDataStoreFactory> {
  private final MembersInjector<MyAdListDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public MyAdListDataStoreFactory_Factory(
      MembersInjector<MyAdListDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    // These asserts run only when JVM assertions are enabled; they check that the component handed
    // in no null injector or provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MyAdListDataStoreFactory get() {
    // DoubleCheck.lazy defers resolving the data store until first use and then reuses that
    // instance; members are injected only after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyAdListDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<MyAdListDataStoreFactory> create(
      MembersInjector<MyAdListDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new MyAdListDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
