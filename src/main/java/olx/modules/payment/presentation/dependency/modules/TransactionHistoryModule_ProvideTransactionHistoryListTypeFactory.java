/*
 * Exposes the bundle's status string as the TransactionHistoryPresenter.ListType value, by calling
 * TransactionHistoryModule.provideTransactionHistoryListType on each get().
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryModule_ProvideTransactionHistoryListTypeFactory implements Factory<String> {
  private final TransactionHistoryModule module;

  @Override
public String get() {
    return provideTransactionHistoryListType();
  }

  public TransactionHistoryModule_ProvideTransactionHistoryListTypeFactory(TransactionHistoryModule module) {  
    assert module != null;
    this.module = module;
  }

  public String provideTransactionHistoryListType() {  
    // A bundle without the status key makes getString return null, and this check then throws a
    // NullPointerException. A missing bundle gives the empty string, which passes.
    return Preconditions.checkNotNull(module.provideTransactionHistoryListType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(TransactionHistoryModule module) {  
    return new TransactionHistoryModule_ProvideTransactionHistoryListTypeFactory(module);
  }
}
