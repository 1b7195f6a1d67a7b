/*
 * Supplies the Activity held by TransactionHistoryModule for the
 * TransactionHistoryPresenter.Activity binding, and throws a NullPointerException if the module
 * returns null.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryModule_ProvideActivityContextFactory implements Factory<Activity> {
  private final TransactionHistoryModule module;

  @Override
public Activity get() {
    return provideActivityContext();
  }

  public TransactionHistoryModule_ProvideActivityContextFactory(TransactionHistoryModule module) {  
    // Assert statements run only when Java assertions are enabled; otherwise a null module fails
    // later, on get().
    assert module != null;
    this.module = module;
  }

  public Activity provideActivityContext() {  
    return Preconditions.checkNotNull(module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(TransactionHistoryModule module) {  
    return new TransactionHistoryModule_ProvideActivityContextFactory(module);
  }
}
