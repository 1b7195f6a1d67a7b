/*
 * Creates CategoryDataStoreFactory instances for Dagger. Each call to get builds a new factory
 * from the current Context and a DoubleCheck.lazy wrapper around the DataStore provider, so the
 * store is made on first use and then kept. membersInjector is applied to the new instance before
 * it is returned.
 */
package olx.modules.category.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class CategoryDataStoreFactory_Factory implements Factory<CategoryDataStoreFactory> {
  /**
   * These fields are not final and the constructor does not check for null. A null provider shows
   * up only when get uses it.
   */
  private  MembersInjector<CategoryDataStoreFactory> membersInjector;

  private  Provider<Context> contextProvider;

  private  Provider<DataStore> dataStoreProvider;

  public CategoryDataStoreFactory_Factory(
      MembersInjector<CategoryDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static Factory<CategoryDataStoreFactory> create(
      MembersInjector<CategoryDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new CategoryDataStoreFactory_Factory(
        membersInjector, contextProvider, dataStoreProvider);
  }

  @Override
  public CategoryDataStoreFactory get() {  
    // dataStoreProvider supplies the constructor's cloudStore argument.
    return MembersInjectors.injectMembers(membersInjector, new CategoryDataStoreFactory(
        contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }
}
