/*
 * Supplies the purchase-log BaseLoader by resolving a PaymentLogsRepository and passing it to
 * PostPurchaseLogModule.providePostPurchaseLogsLoader, which pairs it with the module's activity
 * in a PostPaymentLogsLoader.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.PaymentLogsRepository;

public final class PostPurchaseLogModule_ProvidePostPurhcaseLogsLoaderFactory implements Factory<BaseLoader> {
  private final PostPurchaseLogModule module;

  private final Provider<PaymentLogsRepository> repositoryProvider;

  public PostPurchaseLogModule_ProvidePostPurhcaseLogsLoaderFactory(PostPurchaseLogModule module,
      Provider<PaymentLogsRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {  
    // Nothing is cached here: every get() resolves the repository and the module creates another
    // loader. A null loader raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    		module.providePostPurchaseLogsLoader(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(PostPurchaseLogModule module, Provider<PaymentLogsRepository> repositoryProvider) {  
    return new PostPurchaseLogModule_ProvidePostPurhcaseLogsLoaderFactory(module, repositoryProvider);
  }
}
