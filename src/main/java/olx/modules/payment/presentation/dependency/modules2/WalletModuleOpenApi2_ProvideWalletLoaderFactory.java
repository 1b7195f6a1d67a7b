/*
 * Supplies the wallet BaseLoader by drawing a Context and an OLXWalletRepository from their
 * providers on every get() and passing both to the module's provideWalletLoader. Both providers
 * are asked each time, so whether the loader shares a repository with other objects depends on how
 * those providers scope their values. A null loader from the module throws at once from
 * Preconditions.checkNotNull.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.OLXWalletRepository;

public final class WalletModuleOpenApi2_ProvideWalletLoaderFactory implements Factory<BaseLoader> {
  private final WalletModuleOpenApi2 module;

  private final Provider<Context> contextProvider;

  private final Provider<OLXWalletRepository> repositoryProvider;

  public WalletModuleOpenApi2_ProvideWalletLoaderFactory(
      WalletModuleOpenApi2 module,
      Provider<Context> contextProvider,
      Provider<OLXWalletRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {
    return Preconditions.checkNotNull(
    			module.provideWalletLoader(contextProvider.get(), repositoryProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(
      WalletModuleOpenApi2 module,
      Provider<Context> contextProvider,
      Provider<OLXWalletRepository> repositoryProvider) {
    return new WalletModuleOpenApi2_ProvideWalletLoaderFactory(
        module, contextProvider, repositoryProvider);
  }
}
