/*
 * Creates the MyAdDetailsRepository on each get(). It fetches a MyAdDetailsDataStoreFactory from
 * its provider and passes it to MyAdDetailsModule.createAdDetailsRepository, which wraps it in
 * MyAdDetailsRepositoryImpl.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory;
import olx.modules.myaddetails.domain.repository.MyAdDetailsRepository;

public final class MyAdDetailsModule_ProvideAdDetailRepositoryFactory implements Factory<MyAdDetailsRepository> {
  private final MyAdDetailsModule module;
  private final Provider<MyAdDetailsDataStoreFactory> dataStoreFactoryProvider;
  
  public MyAdDetailsModule_ProvideAdDetailRepositoryFactory(MyAdDetailsModule module, Provider<MyAdDetailsDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }  
  
  @Override
  public MyAdDetailsRepository get() {  
    // The module method returns a newly constructed repository, so this null check cannot fail,
    // and each call on this factory yields a distinct repository.
    return Preconditions.checkNotNull(
        module.createAdDetailsRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<MyAdDetailsRepository> create(MyAdDetailsModule module, Provider<MyAdDetailsDataStoreFactory> dataStoreFactoryProvider) {  
    return new MyAdDetailsModule_ProvideAdDetailRepositoryFactory(module, dataStoreFactoryProvider); 
  }
}
