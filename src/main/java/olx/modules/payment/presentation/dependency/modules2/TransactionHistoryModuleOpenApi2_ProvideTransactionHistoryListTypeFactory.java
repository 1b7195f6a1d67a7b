/*
 * Exposes the list-type string read from the Bundle. The module returns null when a Bundle exists
 * but lacks the status key, and get() then throws NullPointerException; with no Bundle it returns
 * the empty string.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryListTypeFactory implements Factory<String> { 
  private final TransactionHistoryModuleOpenApi2 module;

  public TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryListTypeFactory(TransactionHistoryModuleOpenApi2 module) {  
    assert module != null;
    this.module = module;
  }

  @Override public String get() {  
    return Preconditions.checkNotNull(module.provideTransactionHistoryListType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(TransactionHistoryModuleOpenApi2 module) {  
    return new TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryListTypeFactory(module);
  }
}
