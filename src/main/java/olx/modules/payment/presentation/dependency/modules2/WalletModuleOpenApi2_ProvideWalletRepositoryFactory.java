/*
 * Supplies an OLXWalletRepository by fetching a WalletDataStoreFactory from its provider and
 * passing it to the module's provideWalletRepository. Each get() repeats both steps, so the
 * repository is not shared unless the provider or caller adds scoping. A null repository throws
 * from Preconditions.checkNotNull with the message below.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.WalletDataStoreFactory;
import olx.modules.payment.domain.repository.OLXWalletRepository;

public final class WalletModuleOpenApi2_ProvideWalletRepositoryFactory implements Factory<OLXWalletRepository> {
  private final WalletModuleOpenApi2 module;

  private final Provider<WalletDataStoreFactory> dataStoreFactoryProvider;

  public WalletModuleOpenApi2_ProvideWalletRepositoryFactory(
      WalletModuleOpenApi2 module,
      Provider<WalletDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public OLXWalletRepository get() {
    return Preconditions.checkNotNull(
    			module.provideWalletRepository(dataStoreFactoryProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OLXWalletRepository> create(
      WalletModuleOpenApi2 module,
      Provider<WalletDataStoreFactory> dataStoreFactoryProvider) {
    return new WalletModuleOpenApi2_ProvideWalletRepositoryFactory(
        module, dataStoreFactoryProvider);
  }
}
