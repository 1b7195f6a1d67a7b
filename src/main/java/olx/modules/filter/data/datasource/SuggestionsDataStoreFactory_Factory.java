/*
 * Builds SuggestionsDataStoreFactory instances: each get() constructs a new factory from the
 * current Context and a Lazy wrapper around the DataStore provider. It then runs the members
 * injector on the factory before returning it. Because the provider is wrapped with
 * DoubleCheck.lazy, the cloud data store is not requested until the factory first asks for it, and
 * that Lazy returns the same store on later calls. Nothing is cached across get() calls, so two
 * calls yield two separate factories.
 */
package olx.modules.filter.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class SuggestionsDataStoreFactory_Factory implements Factory<SuggestionsDataStoreFactory> {
  private final MembersInjector<SuggestionsDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  @Override
  public SuggestionsDataStoreFactory get() {
    return newInstance();
  }

  public SuggestionsDataStoreFactory_Factory(
      MembersInjector<SuggestionsDataStoreFactory> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<DataStore> dataStoreProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public SuggestionsDataStoreFactory newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new SuggestionsDataStoreFactory(contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<SuggestionsDataStoreFactory> create(
      MembersInjector<SuggestionsDataStoreFactory> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<DataStore> dataStoreProvider) {    return new SuggestionsDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
