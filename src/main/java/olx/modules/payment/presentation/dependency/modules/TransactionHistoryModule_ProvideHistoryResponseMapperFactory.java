/*
 * Hands out the HistoryMapper from TransactionHistoryModule. The module makes a new mapper per
 * call, so without caching around this factory each get() yields a fresh instance, and a null
 * would raise a NullPointerException.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi.transactionhistory.HistoryMapper;

public final class TransactionHistoryModule_ProvideHistoryResponseMapperFactory implements Factory<HistoryMapper> {
  private final TransactionHistoryModule module;

  @Override
public HistoryMapper get() {
    return provideHistoryResponseMapper();
  }

  public TransactionHistoryModule_ProvideHistoryResponseMapperFactory(TransactionHistoryModule module) {  
    assert module != null;
    this.module = module;
  }

  public HistoryMapper provideHistoryResponseMapper() {  
    // No providers are needed, because the module method takes no parameters.
    return Preconditions.checkNotNull(module.provideHistoryResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryMapper> create(TransactionHistoryModule module) {  
    return new TransactionHistoryModule_ProvideHistoryResponseMapperFactory(module);
  }
}
