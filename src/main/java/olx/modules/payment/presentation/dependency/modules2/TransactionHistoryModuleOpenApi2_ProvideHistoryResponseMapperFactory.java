/*
 * Hands out a history response mapper on each get() by calling the module, which constructs a new
 * one every time; a null would raise NullPointerException.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi2.transactionhistory.OpenAPi2HistoryMapper;

public final class TransactionHistoryModuleOpenApi2_ProvideHistoryResponseMapperFactory implements Factory<OpenAPi2HistoryMapper> { 
  private final TransactionHistoryModuleOpenApi2 module;

  public TransactionHistoryModuleOpenApi2_ProvideHistoryResponseMapperFactory(TransactionHistoryModuleOpenApi2 module) {  
    assert module != null;
    this.module = module;
  }

  @Override public OpenAPi2HistoryMapper get() {  
    return Preconditions.checkNotNull(module.provideHistoryResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenAPi2HistoryMapper> create(TransactionHistoryModuleOpenApi2 module) {  
    // Static entry point that binds the factory to one module instance.
    return new TransactionHistoryModuleOpenApi2_ProvideHistoryResponseMapperFactory(module);
  }
}
