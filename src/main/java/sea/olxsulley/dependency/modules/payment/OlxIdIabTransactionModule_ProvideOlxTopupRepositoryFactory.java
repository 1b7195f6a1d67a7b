/*
 * Builds an OLXTopupRepository by taking one NominalDataStoreFactory from its provider and handing
 * it to the module's provideOlxTopupRepository. Whether that store factory is new on each call
 * depends on the provider passed in, since this class adds no caching of its own. A null from the
 * module method is caught by Preconditions.checkNotNull with the fixed message.
 */
package sea.olxsulley.dependency.modules.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public final class OlxIdIabTransactionModule_ProvideOlxTopupRepositoryFactory implements Factory<OLXTopupRepository> {
  private final OlxIdIabTransactionModule module;
  private final Provider<NominalDataStoreFactory> factoryProvider;

  public OlxIdIabTransactionModule_ProvideOlxTopupRepositoryFactory(OlxIdIabTransactionModule module, Provider<NominalDataStoreFactory> factoryProvider) {  
    assert module != null;
    this.module = module;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OLXTopupRepository get() {  
    return provide();
  }

  /**
   * The store factory is fetched before the module method runs, so any failure while building it
   * surfaces here and not inside the repository.
   */
  public OLXTopupRepository provide() {    return Preconditions.checkNotNull(
        module.provideOlxTopupRepository(factoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OLXTopupRepository> create(OlxIdIabTransactionModule module, Provider<NominalDataStoreFactory> factoryProvider) {    return new OlxIdIabTransactionModule_ProvideOlxTopupRepositoryFactory(module, factoryProvider);
  }
}
