/*
 * Supplies the module's stored Activity to the graph, turning a null return into a
 * NullPointerException that carries the message shown.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryModuleOpenApi2_ProvideActivityContextFactory implements Factory<Activity> { 
  private final TransactionHistoryModuleOpenApi2 module;

  public TransactionHistoryModuleOpenApi2_ProvideActivityContextFactory(TransactionHistoryModuleOpenApi2 module) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails later,
    // at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public Activity get() {  
    return Preconditions.checkNotNull(module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(TransactionHistoryModuleOpenApi2 module) {  
    return new TransactionHistoryModuleOpenApi2_ProvideActivityContextFactory(module);
  }
}
