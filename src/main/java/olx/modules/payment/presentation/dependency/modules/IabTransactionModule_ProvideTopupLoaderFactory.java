/*
 * Supplies a BaseLoader by passing a Context and an OLXTopupRepository, each fetched from its own
 * provider, to IabTransactionModule.provideTopupDataLoader.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public final class IabTransactionModule_ProvideTopupLoaderFactory implements Factory<BaseLoader> {
  private final IabTransactionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OLXTopupRepository> repositoryProvider;

  public IabTransactionModule_ProvideTopupLoaderFactory(IabTransactionModule module,
      Provider<Context> contextProvider,
      Provider<OLXTopupRepository> repositoryProvider) {  
    // These asserts are active only when assertions are enabled, so they cannot be relied on to
    // reject null providers.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {  
    // Nothing is cached: each get() pulls a Context and a repository afresh and calls the module
    // again. A null loader triggers a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
    		module.provideTopupDataLoader(contextProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(IabTransactionModule module, Provider<Context> contextProvider, Provider<OLXTopupRepository> repositoryProvider) {  
    return new IabTransactionModule_ProvideTopupLoaderFactory(module, contextProvider, repositoryProvider);
  }
}
