/*
 * Supplies the wallet BaseLoader by pulling a Context and an OLXWalletRepository from their
 * providers on every call and passing both to the module's provideWalletLoader. Unlike the data
 * store in the data store factory binding, the repository is fetched eagerly, so its provider runs
 * as soon as a loader is requested.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.OLXWalletRepository;

public final class WalletModule_ProvideWalletLoaderFactory implements Factory {
  private final WalletModule module;
  private final Provider<Context> context;
  private final Provider<OLXWalletRepository> repository;

  public WalletModule_ProvideWalletLoaderFactory(WalletModule module, Provider<Context> context, Provider<OLXWalletRepository> repository) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert repository != null;
    this.repository = repository;
  }

  @Override 
  public Object get() {
    return provideWalletLoader();
  }

  /**
   * The Context provider is read first, then the repository provider, since Java evaluates
   * arguments left to right; a null loader raises NullPointerException instead of reaching the
   * caller.
   */
  public BaseLoader provideWalletLoader() {  
    return Preconditions.checkNotNull(
        module.provideWalletLoader(context.get(), repository.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(WalletModule module, Provider<Context> context, Provider<OLXWalletRepository> repository) {  
    return new WalletModule_ProvideWalletLoaderFactory(module, context, repository);
  }
}
