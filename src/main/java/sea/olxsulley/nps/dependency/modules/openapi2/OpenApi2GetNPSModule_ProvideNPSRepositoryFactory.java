/*
 * Creates the NPS repository: provide() pulls an NPSDataStoreFactory from its provider and passes
 * it to OpenApi2GetNPSModule.provideNPSRepository, which wraps it in NPSRepositoryImpl. The
 * factory stores only the module and the provider, so each call yields a new repository built over
 * the data store factory obtained at that moment.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.nps.data.NPSDataStoreFactory;
import sea.olxsulley.nps.domain.repository.NPSRepository;

public final class OpenApi2GetNPSModule_ProvideNPSRepositoryFactory implements Factory {
  private final OpenApi2GetNPSModule module;
  private final Provider<NPSDataStoreFactory> dataStoreFactoryProvider;

  public OpenApi2GetNPSModule_ProvideNPSRepositoryFactory(OpenApi2GetNPSModule module, Provider<NPSDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override 
  public Object get() {
    return provide();
  }
  
  public NPSRepository provide() {    
    // A null repository from the module stops injection here with a NullPointerException instead
    // of reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideNPSRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NPSRepository> create(OpenApi2GetNPSModule module, Provider<NPSDataStoreFactory> dataStoreFactoryProvider) {    
    return new OpenApi2GetNPSModule_ProvideNPSRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
