/*
 * Calls TransactionHistoryModule.provideWalletRequestModel, which creates a new
 * HistoryRequestModel on each call, and throws a NullPointerException if it returns null.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class TransactionHistoryModule_ProvideWalletRequestModelFactory implements Factory<RequestModel> {
  private final TransactionHistoryModule module;

  @Override
public RequestModel get() {
    return provideWalletRequestModel();
  }

  public TransactionHistoryModule_ProvideWalletRequestModelFactory(TransactionHistoryModule module) {  
    assert module != null;
    this.module = module;
  }

  public RequestModel provideWalletRequestModel() {  
    // Because each call builds a new object, callers share one request model only if this factory
    // is wrapped in a caching provider.
    return Preconditions.checkNotNull(module.provideWalletRequestModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(TransactionHistoryModule module) {  
    return new TransactionHistoryModule_ProvideWalletRequestModelFactory(module);
  }
}
