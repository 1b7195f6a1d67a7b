/*
 * Supplies the OLXTopupRepository: each get() takes a NominalDataStoreFactory from its provider
 * and passes it to the module, which wraps it in a TopupDataRepositoryImpl. A null repository
 * becomes a NullPointerException with the fixed message.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public final class IabTransactionModuleOpenApi2_ProvideOlxTopupRepositoryFactory implements Factory {
  private IabTransactionModuleOpenApi2 module;
  private Provider<NominalDataStoreFactory> factory;
  
  public OLXTopupRepository provideOlxTopupRepository() {  
    return Preconditions.checkNotNull(
        module.provideOlxTopupRepository(factory.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override 
  public Object get() {
    return provideOlxTopupRepository();
  }

}
