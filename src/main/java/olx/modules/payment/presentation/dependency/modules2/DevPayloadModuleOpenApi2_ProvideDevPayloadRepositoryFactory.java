/*
 * Supplies the DevPayloadRepository by taking a DevPayloadDataStoreFactory from its provider and
 * passing it to the module, which wraps it in a DevPayloadRepositoryImpl. It sits between the data
 * store factory and the payload loader in the dev payload chain.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;
import olx.modules.payment.domain.repository.DevPayloadRepository;

public final class DevPayloadModuleOpenApi2_ProvideDevPayloadRepositoryFactory implements Factory {
  private final DevPayloadModuleOpenApi2 module;
  private final Provider<DevPayloadDataStoreFactory> dataStoreFactory;

  public DevPayloadModuleOpenApi2_ProvideDevPayloadRepositoryFactory(DevPayloadModuleOpenApi2 module, Provider<DevPayloadDataStoreFactory> dataStoreFactory) {
    assert module != null;
    this.module = module;
    assert dataStoreFactory != null;
    this.dataStoreFactory = dataStoreFactory;
  }

  @Override 
  public Object get() {
    return provideDevPayloadRepository();
  }

  public DevPayloadRepository provideDevPayloadRepository() {  
    // The factory provider is called on every get() and nothing is cached here; a null repository
    // throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideDevPayloadRepository(dataStoreFactory.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevPayloadRepository> create(DevPayloadModuleOpenApi2 module, Provider<DevPayloadDataStoreFactory> dataStoreFactory) {  
    return new DevPayloadModuleOpenApi2_ProvideDevPayloadRepositoryFactory(module, dataStoreFactory);
  }
}
