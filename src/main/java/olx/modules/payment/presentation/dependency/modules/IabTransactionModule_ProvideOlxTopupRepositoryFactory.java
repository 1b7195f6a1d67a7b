/*
 * Dagger factory for the top-up repository. Each get pulls a nominal data store factory from its
 * provider and lets the module wrap it in a new repository.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public final class IabTransactionModule_ProvideOlxTopupRepositoryFactory implements Factory<OLXTopupRepository> {
  private final IabTransactionModule module;
  private final Provider<NominalDataStoreFactory> factoryProvider;

  public IabTransactionModule_ProvideOlxTopupRepositoryFactory(
      IabTransactionModule module,
      Provider<NominalDataStoreFactory> factoryProvider) {  
    assert module != null;
    this.module = module;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OLXTopupRepository get() {  
    // The store factory is read when get runs, not in the constructor. A null repository throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideOlxTopupRepository(factoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OLXTopupRepository> create(
      IabTransactionModule module,
      Provider<NominalDataStoreFactory> factoryProvider) {  
    return new IabTransactionModule_ProvideOlxTopupRepositoryFactory(module, factoryProvider);
  }
}
