/*
 * Supplies a WalletDataStoreFactory by passing the current Context and a lazy wrapper around the
 * DataStore provider to the module's provideWalletDataStoreFactory. Each get() calls the module
 * anew, and a null result throws from Preconditions.checkNotNull.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.WalletDataStoreFactory;

public final class WalletModuleOpenApi2_ProvideWalletDataStoreFactoryFactory implements Factory<WalletDataStoreFactory> {
  private final WalletModuleOpenApi2 module;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore> dataStoreProvider;

  public WalletModuleOpenApi2_ProvideWalletDataStoreFactoryFactory(
      WalletModuleOpenApi2 module,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WalletDataStoreFactory get() {
    // DoubleCheck.lazy defers asking dataStoreProvider until the factory first calls get() on the
    // Lazy. After that it hands back that same instance, so a DataStore is obtained only if and
    // when it is used.
    return Preconditions.checkNotNull(
    			module.provideWalletDataStoreFactory(
    					contextProvider.get(),
    					DoubleCheck.lazy(dataStoreProvider))
                , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletDataStoreFactory> create(
      WalletModuleOpenApi2 module,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new WalletModuleOpenApi2_ProvideWalletDataStoreFactoryFactory(
        module, contextProvider, dataStoreProvider);
  }
}
