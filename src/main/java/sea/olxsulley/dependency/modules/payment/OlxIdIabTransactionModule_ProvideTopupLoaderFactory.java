/*
 * Produces the BaseLoader for topup data by taking a Context and an OLXTopupRepository from their
 * providers and passing both to provideTopupLoader, which wraps them in a TopupDataLoader. The
 * Context provider serves the unqualified Context parameter and is separate from the activity
 * binding. Each get() returns a new loader after a null check.
 */
package sea.olxsulley.dependency.modules.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public final class OlxIdIabTransactionModule_ProvideTopupLoaderFactory implements Factory<BaseLoader> {
  private final OlxIdIabTransactionModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OLXTopupRepository> repositoryProvider;

  public OlxIdIabTransactionModule_ProvideTopupLoaderFactory(OlxIdIabTransactionModule module, Provider<Context> contextProvider, Provider<OLXTopupRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {  
    return provide();
  }

  /**
   * If the repository provider is the one built on provideOlxTopupRepository, this call also
   * builds a store factory, while the DataStore stays behind that factory's Lazy until it is
   * needed.
   */
  public BaseLoader provide() {    return Preconditions.checkNotNull(
        module.provideTopupLoader(contextProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(OlxIdIabTransactionModule module, Provider<Context> contextProvider, Provider<OLXTopupRepository> repositoryProvider) {    return new OlxIdIabTransactionModule_ProvideTopupLoaderFactory(module, contextProvider, repositoryProvider);
  }
}
