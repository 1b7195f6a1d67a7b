/*
 * Builds a new DeleteAdDataStoreFactory on each get. It reads the context provider, wraps the data
 * store provider in a lazy, calls the constructor, and then runs the members injector on the new
 * object.
 */
package olx.modules.deleteads.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class DeleteAdDataStoreFactory_Factory implements Factory<DeleteAdDataStoreFactory> {
  private final MembersInjector<DeleteAdDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;


  @Override
  public DeleteAdDataStoreFactory get() {
    return newInstance();
  }

  public DeleteAdDataStoreFactory_Factory(MembersInjector<DeleteAdDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public DeleteAdDataStoreFactory newInstance() {
    // DoubleCheck.lazy calls the data store provider at most once, on the first Lazy.get, and
    // returns that same store afterwards.
    return MembersInjectors.injectMembers(membersInjector, new DeleteAdDataStoreFactory(contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<DeleteAdDataStoreFactory> create(MembersInjector<DeleteAdDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {
    return new DeleteAdDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
