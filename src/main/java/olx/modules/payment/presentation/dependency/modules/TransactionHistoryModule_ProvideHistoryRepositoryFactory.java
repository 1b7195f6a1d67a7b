/*
 * Wraps TransactionHistoryModule.provideHistoryRepository: each get() fetches a
 * HistoryDataStoreFactory from its provider and asks the module to build a HistoryRepositoryImpl
 * around it, rejecting a null result with a NullPointerException.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.HistoryDataStoreFactory;
import olx.modules.payment.domain.repository.HistoryRepository;

public final class TransactionHistoryModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final TransactionHistoryModule module;
  /**
   * Source of the data-store factory, which itself holds the online data store only as a Lazy.
   */
  private final Provider<HistoryDataStoreFactory> dataStoreFactoryProvider;

  @Override
public HistoryRepository get() {
    return provideHistoryRepository();
  }

  public TransactionHistoryModule_ProvideHistoryRepositoryFactory(TransactionHistoryModule module, Provider<HistoryDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public HistoryRepository provideHistoryRepository() {  
    // The data-store factory is resolved on every call, not once at construction, so whether
    // repositories share one factory depends on how that provider caches.
    return Preconditions.checkNotNull(module.provideHistoryRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryRepository> create(TransactionHistoryModule module, Provider<HistoryDataStoreFactory> dataStoreFactoryProvider) {  
    return new TransactionHistoryModule_ProvideHistoryRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
