/*
 * Turns a WalletDataStoreFactory into an OLXWalletRepository: each get() takes a data store
 * factory from its provider and hands it to the module's provideWalletRepository, refusing a null
 * result. With the loader and data store factory bindings it forms the chain loader, repository,
 * data store factory.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.WalletDataStoreFactory;
import olx.modules.payment.domain.repository.OLXWalletRepository;

public final class WalletModule_ProvideWalletRepositoryFactory implements Factory {
  private final WalletModule module;
  private final Provider<WalletDataStoreFactory> dataStoreFactory;

  public WalletModule_ProvideWalletRepositoryFactory(WalletModule module, Provider<WalletDataStoreFactory> dataStoreFactory) {
    assert module != null;
    this.module = module;
    assert dataStoreFactory != null;
    this.dataStoreFactory = dataStoreFactory;
  }

  @Override 
  public Object get() {
    return provideWalletRepository();
  }

  /**
   * The data store factory provider is invoked on every call, so whether one factory is shared
   * across calls depends on how that provider is scoped.
   */
  public OLXWalletRepository provideWalletRepository() {  
    return Preconditions.checkNotNull(
        module.provideWalletRepository(dataStoreFactory.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OLXWalletRepository> create(WalletModule module, Provider<WalletDataStoreFactory> dataStoreFactory) {  
    return new WalletModule_ProvideWalletRepositoryFactory(module, dataStoreFactory);
  }
}
