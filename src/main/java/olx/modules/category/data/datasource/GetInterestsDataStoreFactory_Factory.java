/*
 * Creates GetInterestsDataStoreFactory instances for Dagger. Each call to get builds a new factory
 * from the current Context and a DoubleCheck.lazy wrapper around the DataStore provider, so the
 * store is created on first use and then reused by that factory. membersInjector is applied before
 * the instance is returned.
 */
package olx.modules.category.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class GetInterestsDataStoreFactory_Factory implements Factory<GetInterestsDataStoreFactory> {
  private final MembersInjector<GetInterestsDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public GetInterestsDataStoreFactory_Factory(MembersInjector<GetInterestsDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    // These null checks run only when assertions are enabled. Otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetInterestsDataStoreFactory get() {  
    return MembersInjectors.injectMembers(membersInjector, new GetInterestsDataStoreFactory(
        contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<GetInterestsDataStoreFactory> create(MembersInjector<GetInterestsDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {  
    // create only stores the providers. Nothing is resolved until get is called.
    return new GetInterestsDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
