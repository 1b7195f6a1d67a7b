/*
 * Builds GetSMSTokenDataStoreFactory objects for Dagger. get() creates a new factory on every
 * call, passing the current Context and wrapping the DataStore provider in DoubleCheck.lazy. No
 * DataStore is requested until that Lazy is first read, and the Lazy then keeps returning the same
 * instance. Member injection runs on the new object before it is returned.
 */
package olx.modules.phoneverification.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class GetSMSTokenDataStoreFactory_Factory implements Factory<GetSMSTokenDataStoreFactory> {
  private final MembersInjector<GetSMSTokenDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public GetSMSTokenDataStoreFactory_Factory(
      MembersInjector<GetSMSTokenDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetSMSTokenDataStoreFactory get() {
    return MembersInjectors.injectMembers(
        membersInjector, 
        new GetSMSTokenDataStoreFactory(
            contextProvider.get(), 
            DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static entry point that builds the same object as the constructor, typed as a Factory.
   */
  public static Factory<GetSMSTokenDataStoreFactory> create(
      MembersInjector<GetSMSTokenDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    return new GetSMSTokenDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
