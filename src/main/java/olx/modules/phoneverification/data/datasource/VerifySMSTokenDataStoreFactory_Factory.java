/*
 * Builds VerifySMSTokenDataStoreFactory objects for Dagger. get() returns a new factory each time,
 * built from the current Context and a DoubleCheck.lazy wrapper over the DataStore provider. The
 * provider is consulted only when that Lazy is first read, and the Lazy hands back the same
 * DataStore on later reads. Member injection is applied to the new factory before it is returned.
 */
package olx.modules.phoneverification.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class VerifySMSTokenDataStoreFactory_Factory
    implements Factory<VerifySMSTokenDataStoreFactory> {
  private final MembersInjector<VerifySMSTokenDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public VerifySMSTokenDataStoreFactory_Factory(
      MembersInjector<VerifySMSTokenDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    // The null checks here run only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public VerifySMSTokenDataStoreFactory get() {
    return MembersInjectors.injectMembers(
        membersInjector, 
        new VerifySMSTokenDataStoreFactory(
            contextProvider.get(), 
            DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static entry point that builds the same object as the constructor, typed as a Factory.
   */
  public static Factory<VerifySMSTokenDataStoreFactory> create(
      MembersInjector<VerifySMSTokenDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    return new VerifySMSTokenDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
