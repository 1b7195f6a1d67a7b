/*
 * Creates the history repository by fetching a data store factory from its provider and passing it
 * to the module; a null result raises NullPointerException.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.HistoryDataStoreFactory;
import olx.modules.payment.domain.repository.HistoryRepository;

public final class TransactionHistoryModuleOpenApi2_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> { 
  private final TransactionHistoryModuleOpenApi2 module;
  private final Provider<HistoryDataStoreFactory> dataStoreFactory;

  public TransactionHistoryModuleOpenApi2_ProvideHistoryRepositoryFactory(TransactionHistoryModuleOpenApi2 module, Provider<HistoryDataStoreFactory> dataStoreFactory) {  
    assert module != null;
    this.module = module;
    // Stored without calling it, so building this object costs nothing until get().
    assert dataStoreFactory != null;
    this.dataStoreFactory = dataStoreFactory;
  }

  @Override public HistoryRepository get() {  
    // The data store factory is requested anew on each get(), so reuse of one repository or
    // factory depends on how the component scopes these providers.
    return Preconditions.checkNotNull(module.provideHistoryRepository(dataStoreFactory.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryRepository> create(TransactionHistoryModuleOpenApi2 module, Provider<HistoryDataStoreFactory> dataStoreFactory) {  
    return new TransactionHistoryModuleOpenApi2_ProvideHistoryRepositoryFactory(module, dataStoreFactory);
  }
}
