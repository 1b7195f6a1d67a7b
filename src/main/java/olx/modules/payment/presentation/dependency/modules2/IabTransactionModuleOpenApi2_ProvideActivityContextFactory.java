/*
 * Supplies the Activity held by the transaction module through provideActivityContext, throwing
 * NullPointerException with a fixed message when the module returns null; each get() asks the
 * module again.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IabTransactionModuleOpenApi2_ProvideActivityContextFactory implements Factory {
  private IabTransactionModuleOpenApi2 module;
  
  public Activity provideActivityContext() {  
    return Preconditions.checkNotNull(
        module.provideActivityContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override 
  public Object get() {
    return provideActivityContext();
  }

}
