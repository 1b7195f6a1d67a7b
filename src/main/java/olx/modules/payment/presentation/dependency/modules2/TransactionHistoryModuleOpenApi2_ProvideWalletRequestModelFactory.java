/*
 * Supplies the history request model: each get() calls the module, which builds a fresh history
 * request model, and a null is rejected with NullPointerException.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class TransactionHistoryModuleOpenApi2_ProvideWalletRequestModelFactory implements Factory<RequestModel> { 
  private final TransactionHistoryModuleOpenApi2 module;

  public TransactionHistoryModuleOpenApi2_ProvideWalletRequestModelFactory(TransactionHistoryModuleOpenApi2 module) {  
    assert module != null;
    this.module = module;
  }

  @Override public RequestModel get() {  
    // Both the loader and the presenter factories take this type, and this is the module's only
    // RequestModel provider.
    return Preconditions.checkNotNull(module.provideWalletRequestModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(TransactionHistoryModuleOpenApi2 module) {  
    return new TransactionHistoryModuleOpenApi2_ProvideWalletRequestModelFactory(module);
  }
}
