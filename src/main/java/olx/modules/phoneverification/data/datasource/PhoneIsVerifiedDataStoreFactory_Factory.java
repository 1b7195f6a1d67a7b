/*
 * Builds PhoneIsVerifiedDataStoreFactory objects for Dagger. Each get() call constructs a fresh
 * factory from the current Context and a DoubleCheck.lazy wrapper around the DataStore provider.
 * Through that wrapper the DataStore is fetched once, on first read, and reused afterwards. The
 * membersInjector then injects fields and methods into the new factory before it is returned.
 */
package olx.modules.phoneverification.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class PhoneIsVerifiedDataStoreFactory_Factory
    implements Factory<PhoneIsVerifiedDataStoreFactory> {
  private MembersInjector<PhoneIsVerifiedDataStoreFactory> membersInjector;
  private Provider<Context> contextProvider;
  private Provider<DataStore> dataStoreProvider;

  public PhoneIsVerifiedDataStoreFactory_Factory(
      MembersInjector<PhoneIsVerifiedDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Static entry point that builds the same object as the constructor, typed as a Factory.
   */
  public static Factory<PhoneIsVerifiedDataStoreFactory> create(
      MembersInjector<PhoneIsVerifiedDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new PhoneIsVerifiedDataStoreFactory_Factory(
        membersInjector, contextProvider, dataStoreProvider);
  }

  @Override
  public PhoneIsVerifiedDataStoreFactory get() {
    return MembersInjectors.injectMembers(membersInjector, 
        new PhoneIsVerifiedDataStoreFactory(
            contextProvider.get(), 
            DoubleCheck.lazy(dataStoreProvider)));
  }
}
