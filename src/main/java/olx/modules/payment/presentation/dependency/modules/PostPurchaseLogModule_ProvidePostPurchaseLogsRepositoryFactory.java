/*
 * Supplies the PaymentLogsRepository by resolving a PurchaseLogDataStoreFactory and passing it to
 * PostPurchaseLogModule.providePostPurchaseLogsRepository, which wraps it in a
 * PaymentLogsRepositoryImpl.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;
import olx.modules.payment.domain.repository.PaymentLogsRepository;

public final class PostPurchaseLogModule_ProvidePostPurchaseLogsRepositoryFactory implements Factory<PaymentLogsRepository> {
  private final PostPurchaseLogModule module;

  private final Provider<PurchaseLogDataStoreFactory> factoryProvider;

  public PostPurchaseLogModule_ProvidePostPurchaseLogsRepositoryFactory(PostPurchaseLogModule module,
      Provider<PurchaseLogDataStoreFactory> factoryProvider) {  
    assert module != null;
    this.module = module;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentLogsRepository get() {  
    // The store factory is resolved on every get() and the module builds a new repository around
    // it each time. A null repository raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    		module.providePostPurchaseLogsRepository(factoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentLogsRepository> create(PostPurchaseLogModule module, Provider<PurchaseLogDataStoreFactory> factoryProvider) {  
    return new PostPurchaseLogModule_ProvidePostPurchaseLogsRepositoryFactory(module, factoryProvider);
  }
}
